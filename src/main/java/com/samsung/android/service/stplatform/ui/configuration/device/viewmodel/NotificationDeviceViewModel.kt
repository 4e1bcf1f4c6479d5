/*
 * Base view model for devices that can send notifications, adding a notification message to the
 * configuration flow of BaseDeviceViewModel. onConfigurationUpdated reloads notificationMessage
 * from the device before running the base handling. updateNotification writes a message back to
 * the configuration device. isAllCapabilitiesDisabled adds a rule for the send-notification group.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel

import android.content.Context

import androidx.lifecycle.SavedStateHandle

import app.preferences.keys.PreferencesRepository

import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager

abstract class NotificationDeviceViewModel(
    state: SavedStateHandle,
    activityDataHolder: ConfigurationParams,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    preferencesRepository: PreferencesRepository,
    getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
) : BaseDeviceViewModel(
    state,
    activityDataHolder,
    context,
    configurationStateManager,
    preferencesRepository,
    getAvailableDevicesUseCase,
) {

    /**
     * Reset to empty in onConfigurationUpdated when the device, or its message for this deviceId,
     * is missing.
     */
    var notificationMessage: String = ""

    fun updateNotification(message: String) {
        val configurationDevice =
            configuration?.getConfigurationDeviceById(deviceId, configurationGroupType)
        // An empty message marks the notification disabled and a non-empty one marks it enabled.
        // Nothing happens when there is no configuration or no matching device.
        configurationDevice?.updateDeviceNotification(
            deviceId,
            message.isNotEmpty(),
            message
        )
    }

    final override fun onConfigurationUpdated() {
        val device = findDeviceByType(
            deviceType = DeviceType.fromName(deviceType),
            configurationGroupType
        )

        notificationMessage = device?.notificationMessages?.get(deviceId)?.message ?: ""
        super.onConfigurationUpdated()
    }

    final override fun isAllCapabilitiesDisabled(): Boolean {
        val configGroupType = ConfigurationGroupType.getActiveGroupType(packageName)
        val device = findDeviceByType(
            deviceType = DeviceType.fromName(deviceType),
            configGroupType
        )
        val activeCapabilityGroup = activeCapabilityGroup
        return activeCapabilityGroup?.let {
            // For this group the result is true only when the device is neither a Television nor a
            // Projector and its entry for deviceId exists and is disabled. A missing entry counts
            // as enabled, and having no active group gives false.
            if (it.capabilityGroupType == CapabilityGroupType.SEND_NOTIFICATION) {
                device?.type != "Television" &&
                        device?.type != "Projector" &&
                        !(device?.notificationMessages?.get(deviceId)?.isEnabled ?: true)
            } else {
                super.isAllCapabilitiesDisabled()
            }
        } ?: false
    }
}
