package com.samsung.android.service.stplatform.domain.usecase.execute

import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.domain.usecase.execute.executor.ExecutionDataExecutor
import com.samsung.android.service.stplatform.domain.usecase.telemetry.WriteTelemetryUseCase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.samsung.android.service.stplatform.data.datasource.local.external.ModeStatusMonitor
import com.samsung.android.service.stplatform.entity.constants.PackageName
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import app.device.mapping.DeviceMappers
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.ExternalAppDataRepository
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.PreferencesRepository
import app.preferences.keys.RemoteDeviceDataRepository
import app.preferences.keys.RemoteUserDataRepository

/**
 * Runs sleep mode through the executor: the lighting of the sleep-mode devices goes off when it starts and on again
 * when it ends.
 */
class ExecuteSleepModeUseCase(
    private val localUserDataRepo: LocalUserDataRepository,
    remoteDeviceDataRepo: RemoteDeviceDataRepository,
    private val preferencesRepository: PreferencesRepository,
    private val externalAppDataRepository: ExternalAppDataRepository,
    private val telemetry: WriteTelemetryUseCase?,
    remoteUserDataRepository: RemoteUserDataRepository,
) : BaseUseCase() {

    /**
     * Built once per use case from the two remote repositories, which are not kept as fields.
     */
    private val executor = ExecutionDataExecutor(remoteDeviceDataRepo, remoteUserDataRepository)

    /**
     * Entering sleep mode (isSleepMode true) turns off the lighting of the given devices and keeps their ids for the
     * caller; leaving it (false, usually with no ids) turns the lighting of the ids kept for that caller back on and
     * forgets them. Entering through Routines also watches the phone's mode, so that leaving it ends sleep mode here.
     */
    suspend fun runSleepMode(deviceIds: List<Any>, isSleepMode: Boolean, packageName: String) =
        safeCallWithContext(Dispatchers.IO, Unit) {
            val stored = preferencesRepository.getValue(AppPreferenceKeys.sleepModeDevicesKey, "").first()
            val sleepModeDevices: MutableMap<String, List<String>> =
                Gson().fromJson<MutableMap<String, List<String>>>(stored, object : TypeToken<MutableMap<String, List<String>>>() {}.type)
                    ?: mutableMapOf()
            val targets = if (isSleepMode) {
                deviceIds.map { it.toString() }.also { sleepModeDevices[packageName] = it }
            } else {
                deviceIds.map { it.toString() }.ifEmpty { sleepModeDevices[packageName].orEmpty() }
                    .also { sleepModeDevices.remove(packageName) }
            }
            preferencesRepository.setValue(AppPreferenceKeys.sleepModeDevicesKey, Gson().toJson(sleepModeDevices))
            if (isSleepMode && packageName == PackageName.ROUTINES.fullName) {
                externalAppDataRepository.getRoutinesAppDataSource().run { registerContentUri(ModeStatusMonitor.modeIdUri, statusIntent) }
            }
            val executions = SleepModeExecutionDataBuilder.build(isSleepMode, targets) { localUserDataRepo.getDevices().first().map(DeviceMappers::toDeviceVO) }
            executor.executeDevices(executions.flatMap { device -> device.controls.map { device.deviceId to it } })
        }
}
