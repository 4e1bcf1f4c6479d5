/*
 * Builds a new ConfigurationAction from the action currently set for the editor's device. Each
 * capability is copied with its type and enabled flag, and each command becomes a new CommandInfo
 * whose argument map is copied with toMutableMap, so changing those maps in the result leaves the
 * source maps unchanged. The device setting's actionId selects the source in availableAction.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel

import com.samsung.android.service.stplatform.entity.common.CommandInfo
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationAction
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability

internal class ConfigurationActionClone(private val editor: ActionCloneManager) :
    () -> ConfigurationAction {

    override fun invoke(): ConfigurationAction {
        val newAction = ConfigurationAction()

        val deviceId = editor.deviceId
        val actionId =
            editor.device.getDeviceSetting(deviceId).actionId

        // If no action matches the id, or it has no capabilities, the new action is returned
        // without capabilities.
        editor.device.availableAction[actionId]?.capabilities?.forEach { capability ->
            newAction.addCapabilities(
                ConfigurationCapability(
                    capability.capabilityType,
                    capability.commandInfoList.map { commandInfo ->
                        CommandInfo(
                            commandInfo.isSelected,
                            commandInfo.commandType,
                            commandInfo.argumentInfo.toMutableMap()
                        )
                    }
                ).apply {
                    isEnabled = capability.isEnabled
                })
        }

        return newAction
    }
}
