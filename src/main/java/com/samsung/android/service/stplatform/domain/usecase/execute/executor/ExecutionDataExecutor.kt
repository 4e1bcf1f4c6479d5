/*
 * Runs the device, scene and rule actions in an ExecutionData against remote services, keeping
 * only entries whose locationId is in the given set. Devices are first narrowed by one health
 * query. Each device's controls are then sent concurrently through a lazily built CommandExecutor,
 * and the outcome is written back into that device's result field. Scenes and rules run after the
 * devices, one at a time, and each is wrapped so that a failure is logged rather than thrown.
 */
package com.samsung.android.service.stplatform.domain.usecase.execute.executor

import app.execution.ExecutionData
import app.logging.RegistryHolder
import app.preferences.keys.RemoteDeviceDataRepository
import app.preferences.keys.RemoteUserDataRepository

import com.samsung.android.service.stplatform.entity.execute.CapabilityExecutionData
import com.samsung.android.service.stplatform.entity.execute.RuleExecutionData
import com.samsung.android.service.stplatform.entity.execute.SceneExecutionData
import com.bratelor.smartclient.restclient.model.device.DeviceHealthData
import com.bratelor.smartclient.restclient.model.e2ee.DoorLockUser

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class ExecutionDataExecutor(
    private val remoteDeviceDataRepo: RemoteDeviceDataRepository,
    private val remoteUserDataRepository: RemoteUserDataRepository
) {
    /**
     * Mutates the passed executionData in place, so callers read device and rule results from it
     * after this returns.
     */
    suspend operator fun invoke(
        deviceIds: Set<String>,
        executionData: ExecutionData
    ) {
        coroutineScope<Unit> {
            // Capability commands reach only devices whose health status is ONLINE. Offline ids,
            // and ids missing from the health response, are skipped without error and keep a null
            // result. Scene results are not passed back to the caller.
            // deviceIds holds the location ids left after the geofence check.
            val devices = executionData.devices.filter { it.locationId in deviceIds }
            // One health request covers every filtered device and is not wrapped, so an error here
            // ends the whole call before any command is sent.
            val online = getOnlineDevices(devices.map { it.deviceId })
            devices.filter { it.deviceId in online }.forEach { device ->
                device.result = runCatching { executeDevices(device.controls.map { device.deviceId to it }) }
                    .fold({ DeviceExecuteResult.SUCCESS.name }, { DeviceExecuteResult.UNKNOWN.name })
            }
            executionData.scenes.filter { it.locationId in deviceIds }.forEach { executeScene(it) }
            // Each rule's result becomes true when the remote update returns without throwing, and
            // false otherwise.
            executionData.rules.filter { it.locationId in deviceIds }.forEach { it.result = updateRuleStatus(it) }
        }
    }

    /**
     * Launches one child coroutine per pair and returns only after all of them finish; a failure
     * in one cancels the others and is rethrown to the caller.
     */
    suspend fun executeDevices(executions: List<Pair<String, CapabilityExecutionData>>) {
        coroutineScope {
            executions.forEach { (deviceId, capabilityExecutionData) ->
                launch { deviceCommandExecutor.sendCommands(deviceId, listOf(capabilityExecutionData)) }
            }
        }
    }

    private suspend fun executeScene(sceneExecutionData: SceneExecutionData): Boolean = runCatching {
        remoteDeviceDataRepo.executeScene(sceneExecutionData.locationId, sceneExecutionData.sceneId)
    }.onFailure {
        RegistryHolder.logger.error("Execute Exception : ${it.message}")
    }.isSuccess

    /**
     * Ids that the health response omits, or reports with any status other than ONLINE, are
     * dropped here.
     */
    private suspend fun getOnlineDevices(deviceIds: List<String>): List<String> =
        remoteDeviceDataRepo.getDeviceHealth(deviceIds).filter { it.status == DeviceHealthData.Status.ONLINE }.map { it.deviceId }

    private suspend fun updateDoorLockUserId(
        deviceId: String,
        capabilityExecutionData: CapabilityExecutionData
    ): CapabilityExecutionData {
        val guid = remoteUserDataRepository.getSaGuid()
        // Falls back to user index 0 when the member lookup fails or finds no match
        val userId = runCatching {
            val members = remoteUserDataRepository.getDoorLockMembers(deviceId)
            (members.find { (it as? DoorLockUser.Member)?.samsungAccountId == guid.getOrNull() } as? DoorLockUser.Member)?.userIndex ?: 0
        }.getOrDefault(0)

        val arguments = mutableMapOf("UserId" to userId.toString())
        arguments.putAll(capabilityExecutionData.argument)
        return capabilityExecutionData.copy(argument = arguments)
    }

    private suspend fun updateRuleStatus(executionData: RuleExecutionData): Boolean = runCatching {
        remoteDeviceDataRepo.updateRuleStatus(executionData.locationId, executionData.ruleId, executionData.enabled)
    }.onFailure {
        RegistryHolder.logger.error("Execute Exception : ${it.message}")
    }.isSuccess

    /**
     * Built on first use, then reused by every later executeDevices call on this instance.
     */
    private val deviceCommandExecutor: CommandExecutor by lazy { CommandExecutor(remoteDeviceDataRepo) }
    private val textNotificationExecutor: NotificationExecutor by lazy { NotificationExecutor(remoteDeviceDataRepo) }

}
