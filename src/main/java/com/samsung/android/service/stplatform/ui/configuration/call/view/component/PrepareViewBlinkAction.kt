/*
 * Blinks the device row named by the navigation arguments, but only while component.blinkedOnce is
 * false and the device list already holds preferences.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.view.component

import androidx.preference.PreferenceFragmentCompat

/**
 * blink device
 */
class PrepareViewBlinkAction(
    private val component: CallDeviceListComponent
): () -> Unit {
    override fun invoke() {
        val deviceId = component.navArgs.deviceId ?: ""
        if (!component.blinkedOnce && deviceId.isNotEmpty() && component.deviceListPreference.preferenceCount > 0) {
            // Setting the flag before scrolling makes later calls skip the scroll and blink.
            component.blinkedOnce = true
            val fragment = component.fragment as PreferenceFragmentCompat
            // scroll the list to the device's preference
            fragment.scrollToPreference(deviceId)
            // The blink is handed to runOnMainDispatcher rather than run inline.
            component.runOnMainDispatcher(BlinkDeviceMenuAction(fragment, deviceId))
        }
    }
}
