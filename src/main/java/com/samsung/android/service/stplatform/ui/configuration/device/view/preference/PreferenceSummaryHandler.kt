/*
 * Shared base for the preference creators: it turns a capability value into a summary text plus
 * unit and colours that summary by enabled state. The summary shows "not set" when the display
 * value is empty. It also does so when the view model marks the capability as not set for the
 * active group and the preference is disabled. Showing a real value clears that not-set mark.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.x
import app.brinolin.CapabilityDisplay
import app.brinolin.CapabilityUnit
import androidx.core.content.ContextCompat
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.st.CapabilityRange
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.BaseDeviceViewModel
import app.resources6.ColorRes

abstract class PreferenceSummaryHandler(
    activity: FragmentActivity,
    val deviceViewModel: BaseDeviceViewModel,
) {

    val activity: Activity = activity

    /**
     * Both delegates are lazy, so their providers are only created the first time a summary is
     * applied or recoloured.
     */
    private val textColorProvider by lazy(PreferenceSummaryHandlerTextColorProvider2(this))

    private val preferenceSummaryUpdater by lazy(PreferenceSummaryHandlerPreferenceSummaryUpdater2(this))

    fun applySummary(capabilityType: CapabilityType, capabilityValue: String, deviceType: String, pref: Preference, isEnabledPref: Boolean, valueRange: CapabilityRange?) {
        val updater = preferenceSummaryUpdater
        val summary = CapabilityDisplay.getDisplayValue(pref.context.resources, capabilityType, capabilityValue)
        // The unit depends on the device type, the capability type, the active group's type (null
        // if there is no active group) and the optional value range.
        val unit = CapabilityUnit.getDisplayUnit(deviceType, capabilityType, updater.deviceViewModel.activeCapabilityGroup?.capabilityGroupType, valueRange)
        if (summary.isNotEmpty()) {
            // The map key is the capability type's name and the active group type's name joined by
            // "#". With no active group, the capability never counts as not set.
            val isCapabilityNotSet = updater.deviceViewModel.let {
                it.activeCapabilityGroup != null && (it.capabilityNotSetMap["${capabilityType.name}#${it.activeCapabilityGroup?.capabilityGroupType?.name}"] ?: false)
            }
            // An enabled preference always shows the real value, even when it is marked not set.
            // Showing a value clears the mark in the view model for later binds.
            if (!isCapabilityNotSet || isEnabledPref) {
                updater.deviceViewModel.setCapabilityNotSet(capabilityType, false)
                pref.setSummary(summary + unit)
            } else {
                pref.setSummary(pref.context.getString(StringResourceIds.device_not_set))
            }
        } else {
            pref.setSummary(pref.context.getString(StringResourceIds.device_not_set))
        }
        // The colour is applied on every path, including the "not set" ones, and depends only on
        // `isEnabledPref`.
        if (isEnabledPref) {
            pref.x(ContextCompat.getColor(pref.context, ColorRes.common_color_primary_dark_text))
        } else {
            pref.x(ContextCompat.getColor(pref.context, ColorRes.device_item_disabled_summary_color ))
        }
    }

    /**
     * Reads type, subtitle, device type and value range from the item, so its summary can carry a
     * range-dependent unit.
     */
    fun bindSummary(
        capabilityItem: CapabilityItem,
        pref: Preference,
        isEnabledPref: Boolean,
    ) = applySummary(
        capabilityItem.capabilityType,
        capabilityItem.subTitle,
        capabilityItem.deviceType,
        pref,
        isEnabledPref,
        capabilityItem.valueRange,
    )

    /**
     * Changes only the colour and leaves the summary text alone. The switch listeners call it
     * after a toggle.
     */
    fun updateSummaryColor(
        pref: Preference,
        isEnabledPref: Boolean,
    ) {
        if (isEnabledPref) {
            pref.x(ContextCompat.getColor(textColorProvider.context, ColorRes.common_color_primary_dark_text))
        } else {
            pref.x(ContextCompat.getColor(textColorProvider.context, ColorRes.device_item_disabled_summary_color))
        }
    }
}
