package com.samsung.android.service.stplatform.ui.configuration.device.view.preference

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.preference.SeslSwitchPreferenceScreen
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.common.viewmodel.color.ColorDataViewModel
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.light.LightViewModel
import ui.items.ColorViewItem

/**
 * Binds the summary and both listeners for one color preference. It is also a function of
 * (preference, item, group type), so it can be passed where such a callback is expected.
 */
internal class ColorPreferenceBinder(
    private val fragment: Fragment,
    deviceViewModel: LightViewModel,
    private val colorDataViewModel: ColorDataViewModel,
    private val switchToggledListener: (CapabilityItem, Boolean) -> Unit,
    private val updateCapabilityItemListener: (CapabilityItem) -> Unit,
    private val updateFadeArgsListener: (CapabilityItem) -> Unit,
) : PreferenceSummaryHandler(fragment.requireActivity(), deviceViewModel),
    (SeslSwitchPreferenceScreen, ColorViewItem, CapabilityGroupType) -> Unit {
    val hostActivity: FragmentActivity = fragment.requireActivity()

    fun bindColorPreference(
        pref: SeslSwitchPreferenceScreen,
        item: ColorViewItem,
        type: CapabilityGroupType,
    ) {
        // Built once for every mode, e.g. "<color temperature label>: 4000" when subTitle is
        // "4000". Modes outside the four below never use it.
        val colorTemperatureSummary =
            hostActivity.getString(StringResourceIds.capability_color_temperature) + ": " + item.subTitle

        // Single modes pass pref.isChecked as the enabled flag. Range modes always pass true, so their
        // summary uses the primary colour and falls back to "not set" only when the display value
        // is empty.
        when (item.uiMode) {
            CapabilityFilter.UiMode.CT_SINGLE -> {
                applySummary(
                    CapabilityType.ColorTemperature,
                    colorTemperatureSummary,
                    item.deviceType,
                    pref,
                    pref.isChecked,
                    null,
                )
            }
            CapabilityFilter.UiMode.CT_AND_CC_SINGLE -> {
                applySummary(
                    CapabilityType.ColorTemperature,
                    colorTemperatureSummary,
                    item.deviceType,
                    pref,
                    pref.isChecked,
                    null,
                )
            }
            CapabilityFilter.UiMode.CT_RANGE -> {
                applySummary(
                    CapabilityType.ColorTemperature,
                    colorTemperatureSummary,
                    item.deviceType,
                    pref,
                    true,
                    null,
                )
            }
            CapabilityFilter.UiMode.CT_AND_CC_RANGE -> {
                applySummary(
                    CapabilityType.ColorTemperature,
                    colorTemperatureSummary,
                    item.deviceType,
                    pref,
                    true,
                    null,
                )
            }
            else -> {
                // no-op
            }
        }

        // Both listeners are attached for every ui mode, including modes that set no summary.
        pref.onPreferenceChangeListener = PreferenceClickListener(item, this, type, 0)
        pref.onPreferenceClickListener = PreferenceClickListener(this, item, type)
    }

    override fun invoke(
        p1: SeslSwitchPreferenceScreen,
        p2: ColorViewItem,
        p3: CapabilityGroupType,
    ) = bindColorPreference(
        p1,
        p2,
        p3,
    )
}
