/*
 * Runs a control request from start to finish and reports its outcome. invoke calls
 * getExecuteResult, which runs on the IO dispatcher, waits for the network, builds ExecutionData
 * from the descriptor and local devices, attributes, scenes and rules, and passes that data to
 * execute. execute can narrow the target locations by geofence, runs the executor, writes rule
 * enabled states back to local storage, starts sleep mode and writes telemetry. invoke then shows
 * the result name in a toast, but only for failures of one package.
 */
package com.samsung.android.service.stplatform.domain.usecase.execute

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.widget.Toast
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.domain.usecase.migration.MigrateConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.execute.executor.ExecutionDataExecutor
import com.samsung.android.service.stplatform.domain.usecase.telemetry.DeviceControl
import com.samsung.android.service.stplatform.domain.usecase.telemetry.WriteTelemetryUseCase
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.execute.ExecuteResult
import com.samsung.android.service.stplatform.entity.execute.ExecuteResult.CONTROL_UNSUCCESSFULLY
import com.samsung.android.service.stplatform.entity.execute.ExecuteResult.FAILED_TO_GET_LOCATION
import com.samsung.android.service.stplatform.entity.execute.ExecuteResult.NOT_DETERMINED
import com.samsung.android.service.stplatform.entity.execute.ExecuteResult.NO_ACCOUNT
import com.samsung.android.service.stplatform.entity.execute.ExecuteResult.NO_CONTROL_DATA
import com.samsung.android.service.stplatform.entity.execute.ExecuteResult.NO_DEVICE
import com.samsung.android.service.stplatform.entity.execute.ExecuteResult.NO_LOCATION_PERMISSION
import com.samsung.android.service.stplatform.entity.execute.ExecuteResult.SUCCESS
import com.samsung.android.service.stplatform.entity.execute.RuleExecutionData
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeEntity
import com.samsung.android.service.stplatform.data.repository.impl.RuleFlowMapper
import com.samsung.android.service.stplatform.data.repository.impl.SceneFlowMapper
import com.samsung.android.service.stplatform.entity.common.DeviceAttributeType
import com.samsung.android.service.stplatform.entity.st.DeviceAttribute
import com.samsung.android.service.stplatform.util.SamsungAccountUtils
import app.device.mapping.DeviceMappers
import kotlinx.coroutines.flow.flow
import com.samsung.android.service.stplatform.util.NetworkUtil
import app.execution.ExecutionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import app.logging.RegistryHolder
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.RemoteDeviceDataRepository
import app.preferences.keys.RemoteUserDataRepository

/**
 * The two remote repositories are only handed to the executor and are not kept as fields.
 */
class ExecuteConfigurationUseCase (
    private val context: Context,
    private val migrationUseCase: MigrateConfigurationUseCase,
    private val telemetry: WriteTelemetryUseCase,
    private val notifier: ExecuteSleepModeUseCase,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val localUserDataRepo: LocalUserDataRepository,
    remoteUserDataRepository: RemoteUserDataRepository,
    remoteDeviceDataRepo: RemoteDeviceDataRepository
): BaseUseCase() {

    companion object {
        /**
         * The network is checked at most 3 times with a 500 ms pause after each failure, so a
         * missing connection costs about 1.5 s before giving up.
         */
        private const val NETWORK_CHECK_RETRY_COUNT = 3
        private const val CHECK_NETWORK_ON_DELAY = 500L
    }

    private val executor = ExecutionDataExecutor(remoteDeviceDataRepo, remoteUserDataRepository)

    /**
     * The early returns happen only in location mode. Otherwise the result depends only on device
     * outcomes.
     */
    suspend fun execute(packageName: String, executionData: ExecutionData): ExecuteResult {
        // Starts from every location id used by any device, scene or rule. The set removes
        // duplicates, and the geofence filter then removes ids from it in place.
        val availableLocationIds = (executionData.devices.map { it.locationId } +
                executionData.scenes.map { it.locationId } +
                executionData.rules.map { it.locationId })
            .toMutableSet()

        if (executionData.isLocationModeEnabled) {
            // Both background and fine location must be granted. If either is missing, the method
            // returns before any location lookup.
            if (context.checkSelfPermission(ACCESS_BACKGROUND_LOCATION) != PERMISSION_GRANTED ||
                context.checkSelfPermission(ACCESS_FINE_LOCATION) != PERMISSION_GRANTED) {
                return NO_LOCATION_PERMISSION
            }

            // Any exception from the lookup or from reading stored locations becomes
            // FAILED_TO_GET_LOCATION, including the case where no current location is available.
            runCatching {
                filterOutNotInGeofence(availableLocationIds, executionData.isRadiusFixed)
            }.onFailure {
                return FAILED_TO_GET_LOCATION
            }

            // If every location used lies outside its geofence, nothing is executed.
            if (availableLocationIds.isEmpty()) { return CONTROL_UNSUCCESSFULLY }
        }

        RegistryHolder.logger.info("available location ids : $availableLocationIds")

        // Only the location ids left after filtering are passed to the executor along with the
        // data.
        executor(availableLocationIds, executionData)
        checkRuleIsUpdated(executionData.rules)

        if (executionData.sleepLightControlDeviceIds.isNotEmpty()) {
            notifier.runSleepMode(executionData.sleepLightControlDeviceIds, true, packageName)
        }

        telemetry.writeTelemetry(DeviceControl(packageName, executionData))

        // With no devices, all returns true, so a request with only scenes or rules reports
        // SUCCESS whatever their outcomes.
        return if (executionData.devices.all { it.result == "SUCCESS" }) SUCCESS else CONTROL_UNSUCCESSFULLY
    }

    private suspend fun isNetworkAvailable(): Boolean {
        for (i in 0 until NETWORK_CHECK_RETRY_COUNT) {
            if (NetworkUtil.hasInternetConnection(context)) return true

            RegistryHolder.logger.warn("Network is not available, retry count : ${i + 1}")
            delay(CHECK_NETWORK_ON_DELAY)
        }

        return false
    }

    /**
     * For each stored rule, finds the first execution entry with result true and the same ruleId,
     * and copies its enabled flag into isEnabled. Other rules stay unchanged, and the whole list
     * is written back in its stored order.
     */
    private suspend fun checkRuleIsUpdated(rules: List<RuleExecutionData>) {
        // An empty list skips the read and the rewrite of local rules.
        if (rules.isEmpty()) return

        val userRules = localUserDataRepo.getRules().first()
        val updatedRules = userRules.map { userRule ->
            rules.find { it.result && it.ruleId == userRule.ruleId }?.let { userRule.copy(isEnabled = it.enabled) } ?: userRule
        }

        localUserDataRepo.replaceAllRules(ArrayList(updatedRules))
    }

    /**
     * Removes from the set each stored location whose center is farther than its radius from the
     * device. Ids with no stored location stay in the set.
     */
    private suspend fun filterOutNotInGeofence(locationIds: MutableSet<String>, isFixedRadius: Boolean) {
        // Throwing here is what makes execute return FAILED_TO_GET_LOCATION.
        val currentLocation = getCurrentLocation()
            ?: throw IllegalStateException("Failed to get current location")

        localUserDataRepo.getLocations().first().forEach {
            if (it.locationId !in locationIds) return@forEach

            // A bare Location with no provider is enough, because only its coordinates are used by
            // distanceTo.
            val destination = Location(null as String?).apply {
                latitude = it.latitude
                longitude = it.longitude
            }

            // A control may force a fixed radius in meters instead of the location's own radius
            val radius = if (isFixedRadius) {
                // With a fixed radius, a location 200 m away is rejected even if its own radius is
                // 300, since 200 > 150.
                RegistryHolder.logger.info("radius is fixed by control").let { 150 }
            } else it.radius

            // distanceTo gives meters. A device exactly on the radius is kept, because only a
            // larger distance removes the id.
            if (currentLocation.distanceTo(destination) > radius) {
                RegistryHolder.logger.info("control is rejected by geofence : ${it.locationId}")
                locationIds.remove(it.locationId)
            }
        }
    }

    private suspend fun getExecuteResult(descriptor: ExecuteDescriptor): ExecuteResult =
        safeCallWithContext(Dispatchers.IO, NOT_DETERMINED) {
            // The network is checked first, so no local data is read while offline.
            if (!isNetworkAvailable()) return@safeCallWithContext CONTROL_UNSUCCESSFULLY
            // The builder receives functions rather than values: an account-name match check, a
            // migration that yields null on any failure, and readers that take the first emitted
            // snapshot of local devices, attributes, scenes and rules. A null result from the
            // builder becomes NO_CONTROL_DATA.
            val executionData = ExecutionDataBuilder(
                descriptor,
                { it == SamsungAccountUtils.getSamsungAccountName(context) },
                { json -> runCatching { migrationUseCase(descriptor.name, json) }.getOrNull() },
                { localUserDataRepo.getDevices().first().map(DeviceMappers::toDeviceVO) },
                { localUserDataRepo.getDeviceAttributes().first().map(::toDeviceAttribute) },
                { flow { localUserDataRepo.getScenes().collect(SceneFlowMapper(this)) }.first() },
                { flow { localUserDataRepo.getRules().collect(RuleFlowMapper(this)) }.first() },
            ) ?: return@safeCallWithContext NO_CONTROL_DATA
            // The descriptor name is used as the package name for execution, sleep mode and
            // telemetry.
            execute(descriptor.name, executionData)
        }

    // Stored attribute keys are the type names once read back from the database.
    private fun toDeviceAttribute(entity: DeviceAttributeEntity) = DeviceAttribute(
        entity.deviceId,
        entity.deviceType,
        entity.deviceAttribute.entries.mapNotNull { (key, value) ->
            DeviceAttributeType.entries.find { it.name == key.toString() }?.to((value as? List<*>).orEmpty().map { it.toString() })
        }.toMap(),
    )

    private suspend fun showErrorToast(result: ExecuteResult) {
        // A Toast must be created on the main thread, so the call switches to Dispatchers.Main.
        // The text shown is the enum constant name.
        callWithContext(Dispatchers.Main) {
            Toast.makeText(context, result.name, Toast.LENGTH_SHORT).show()
        }
    }

    suspend operator fun invoke(descriptor: ExecuteDescriptor): ExecuteResult {
        val result = getExecuteResult(descriptor)

        RegistryHolder.logger.debug("[Package]${descriptor.name}[Result]$result")
        // A toast is shown only for the one package constant, and not for SUCCESS, NO_ACCOUNT or
        // NO_DEVICE. For example, CONTROL_UNSUCCESSFULLY for that package shows a toast, while for
        // any other package it is returned without one.
        if (result == SUCCESS || descriptor.name != PackageName.SMART_VIEW.fullName || result == NO_ACCOUNT || result == NO_DEVICE) {
            return result
        }

        showErrorToast(result)

        return result
    }

}
