/*
 * Keeps paired switch rows in step after a capability changes. For a changed capability, it looks
 * up the partner capability in the view model's active group and copies its enabled state into the
 * partner preference. It also sets that preference's summary colour. The pairs are optional mode
 * and tropical night mode, each of which refreshes the other, and audio volume, which refreshes
 * both mute and ambient. Mute or ambient refresh volume.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference

import android.content.Context
import androidx.preference.Preference
import androidx.preference.TwoStatePreference
import androidx.preference.x
import androidx.preference.PreferenceFragmentCompat
import androidx.core.content.ContextCompat
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.BaseDeviceViewModel
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.NotificationDeviceViewModel
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.CapabilityPreferenceKey
import app.resources6.ColorRes
import app.logging.RegistryHolder

internal class PreferenceStateHandler(
    viewModel: NotificationDeviceViewModel,
    private val fragment: PreferenceFragmentCompat,
) : (CapabilityItem) -> Unit {
    private val deviceViewModel: BaseDeviceViewModel = viewModel
    /**
     * `requireContext` throws if the fragment is not attached when this handler is constructed.
     */
    val context: Context = fragment.requireContext()
    private val textColorProvider by lazy(PreferenceStateHandlerTextColorProvider2(this))

    fun updateTwoStatePreference(otherRelatedCapability: CapabilityType, prefKey: String) {
        // A missing key yields null and the update is skipped. A preference under that key that is
        // not a `TwoStatePreference` makes the cast throw.
        val relatedPref = fragment.findPreference<Preference>(prefKey) as TwoStatePreference?
        if (relatedPref != null) {
            // The update is silently skipped when there is no active group or when the group lacks
            // the partner capability.
            val group = deviceViewModel.activeCapabilityGroup
            if (group != null) {
                val relatedCapability = group.findCapability(otherRelatedCapability)
                if (relatedCapability != null) {
                    // Checked state and summary colour both follow `isEnabled`: primary text
                    // colour when enabled, disabled-summary colour otherwise.
                    relatedPref.isChecked = relatedCapability.isEnabled
                    relatedPref.x(
                        if (relatedCapability.isEnabled) {
                            ContextCompat.getColor(textColorProvider.context, ColorRes.common_color_primary_dark_text)
                        } else {
                            ContextCompat.getColor(textColorProvider.context, ColorRes.device_item_disabled_summary_color)
                        }
                    )
                }
            }
        }
    }

    fun updateRelatedPreferences(capabilityItem: CapabilityItem) {
        // The capability type is logged on every call, even when no partner preference is updated.
        RegistryHolder.logger.log("capabilityType: ${capabilityItem.capabilityType}")
        when (capabilityItem.capabilityType) {
            CapabilityType.AirConditionerOptionalMode -> {
                updateTwoStatePreference(CapabilityType.AirConditionerTropicalNightMode, CapabilityPreferenceKey.GOOD_SLEEP_KEY.key)
            }
            CapabilityType.AirConditionerTropicalNightMode -> {
                updateTwoStatePreference(CapabilityType.AirConditionerOptionalMode, CapabilityPreferenceKey.WIND_FREE_KEY.key)
            }
            CapabilityType.AudioVolume -> {
                updateTwoStatePreference(CapabilityType.AudioMute, CapabilityPreferenceKey.AUDIO_MUTE.key)
                updateTwoStatePreference(CapabilityType.Ambient, CapabilityPreferenceKey.AMBIENT.key)
            }
            // Mute and ambient both refresh only the volume row. A volume change refreshes both of
            // them, in the order mute, then ambient.
            CapabilityType.AudioMute, CapabilityType.Ambient -> {
                updateTwoStatePreference(CapabilityType.AudioVolume, CapabilityPreferenceKey.AUDIO_VOLUME.key)
            }
            else -> {
                // no-op
            }
        }
    }

    override fun invoke(p1: CapabilityItem) {
        updateRelatedPreferences(p1)
    }
}
