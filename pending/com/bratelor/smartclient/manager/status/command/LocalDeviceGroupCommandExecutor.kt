/*
 * Plugs DeviceGroupOperations.executeDeviceGroupCommands into the CommandExecutor base: the lambda
 * sends a GroupCommand to the identifier's deviceGroupId, and the SchedulerManager passes straight
 * through to the base class.
 */
package com.bratelor.smartclient.manager.status.command

import com.bratelor.smartclient.manager.scheduler.SchedulerManager
import com.bratelor.smartclient.manager.status.model.LocalDeviceGroupCapabilityIdentifier
import com.bratelor.smartclient.restclient.model.device.group.request.GroupCommand
import com.bratelor.smartclient.restclient.operation.device.group.DeviceGroupOperations

internal class LocalDeviceGroupCommandExecutor(
    private val deviceGroupOperations: DeviceGroupOperations,
    schedulerManager: SchedulerManager,
) : CommandExecutor<LocalDeviceGroupCapabilityIdentifier>(
    schedulerManager = schedulerManager,
    commandExecutorFun = { identifier, command: GroupCommand ->
        deviceGroupOperations.executeDeviceGroupCommands(
            deviceGroupId = identifier.deviceGroupId,
            request = command,
        )
    }
)
