/*
 * Keeps paired preferences in step after a capability item changes. updateCapability, also reached
 * through invoke, maps the changed type to its counterpart and calls applyState with that switch's
 * key. The pairs are tropical night mode with optional mode, and audio volume with mute and with
 * ambient; other types do nothing. applyState looks the counterpart up in the view model's
 * capability group each time, so it reflects the group's current contents.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.device.preference

import androidx.preference.PreferenceFragmentCompat
import androidx.preference.TwoStatePreference

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.view.configuration.provider.preference.CapabilityPreferenceKey
import com.samsung.android.service.stplatform.ui.viewmodel.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.BaseDeviceViewModel

import app.logging.Logger

import textcolor.TextColorProvider

class PreferenceStateHandler(
    private val viewModel: BaseDeviceViewModel,
    private val fragment: PreferenceFragmentCompat
) : (CapabilityItem) -> Unit {
    /**
     * requireContext runs at construction, so the fragment must already be attached; the text
     * color provider is built only on first use.
     */
    private val context = fragment.requireContext()
    private val textColorProvider: TextColorProvider by lazy { TextColorProvider(context) }

    // Syncs the checked state and text color of a related switch with its capability
    private fun applyState(capabilityType: CapabilityType, key: String) {
        // Nothing happens when no TwoStatePreference has this key, the view model has no
        // capability group, or the group lacks the capability.
        val appCompatPreference = fragment.findPreference<TwoStatePreference>(key)
        appCompatPreference?.run {
            viewModel.capabilityGroup?.findCapability(capabilityType)
                ?.run {
                    // isEnabled() is called once for Z0 and again for colorFor.
                    Z0(isEnabled())
                    w0(textColorProvider.colorFor(isEnabled()))
                }
        }
    }

    fun updateCapability(capabilityItem: CapabilityItem) {
        val type = capabilityItem.capabilityType
        // Every call is logged, including types that need no update.
        Logger.log("capabilityType: $type")
        when (type) {
            CapabilityType.AirConditionerTropicalNightMode ->
                applyState(
                    CapabilityType.AirConditionerOptionalMode,
                    CapabilityPreferenceKey.WIND_FREE_KEY.key
                )

            CapabilityType.AirConditionerOptionalMode ->
                applyState(
                    CapabilityType.AirConditionerTropicalNightMode,
                    CapabilityPreferenceKey.GOOD_SLEEP_KEY.key
                )

            CapabilityType.AudioMute, CapabilityType.Ambient ->
                applyState(CapabilityType.AudioVolume, CapabilityPreferenceKey.AUDIO_VOLUME.key)

            // Volume is the only type with two counterparts, so both the mute and the ambient
            // switches are refreshed, in that order.
            CapabilityType.AudioVolume -> {
                applyState(CapabilityType.AudioMute, CapabilityPreferenceKey.AUDIO_MUTE.key)
                applyState(CapabilityType.Ambient, CapabilityPreferenceKey.AMBIENT.key)
            }

            else -> {}
        }
    }

    override fun invoke(capabilityItem: CapabilityItem) = updateCapability(capabilityItem)
}
