/*
 * Adapts DeviceOperations.executeCommands to the CommandExecutor base: the lambda sends a Command
 * to the identifier's device and picks a Completable by the status of the reply's first entry.
 */
package com.bratelor.smartclient.manager.status.command

import com.bratelor.smartclient.manager.scheduler.SchedulerManager
import com.bratelor.smartclient.manager.status.model.LocalDeviceCapabilityIdentifier
import com.bratelor.smartclient.restclient.model.device.CommandResult.Status
import com.bratelor.smartclient.restclient.model.device.request.Command
import com.bratelor.smartclient.restclient.operation.device.DeviceOperations
import io.reactivex.Completable

internal class LocalDeviceCommandExecutor(
    private val deviceOperations: DeviceOperations,
    schedulerManager: SchedulerManager,
) : CommandExecutor<LocalDeviceCapabilityIdentifier>(
    schedulerManager = schedulerManager,
    commandExecutorFun = { identifier, command: Command ->
        deviceOperations.executeCommands(identifier.deviceId, command)
            .o { response ->
                when (response.first().status) {
                    // ACCEPTED and UNKNOWN share the COMPLETED branch, so an accepted command ends
                    // like a finished one, and any later reply entries are ignored.
                    Status.ACCEPTED,
                    Status.COMPLETED,
                    Status.UNKNOWN,
                    -> Completable.c()

                    // Being an expression without else, this when stops compiling if Status gains
                    // a value that no branch covers.
                    Status.FAILED -> Completable.h(IllegalStateException("Execution Failed."))
                }
            }
    }
)
