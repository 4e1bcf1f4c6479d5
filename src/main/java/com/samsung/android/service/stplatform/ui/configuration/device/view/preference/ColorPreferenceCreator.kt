/*
 * Sets the summary and the change and click listeners of a colour-row switch preference, based on
 * the row's UI mode. All four handled modes summarise the value as a colour temperature, through
 * the inherited `applySummary`. Any other mode keeps whatever summary the preference already had.
 * The creator itself serves as the listeners' owner, so they can reach its fragment, view model
 * and callbacks.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.preference.SeslSwitchPreferenceScreen
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.common.entity.ColorItemState
import com.samsung.android.service.stplatform.ui.common.viewmodel.color.ColorDataViewModel
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.light.LightViewModel
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.CapabilityBase
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.SingleCapabilitySelection
import ui.items.ColorViewItem
import ui.items.ViewItem

class ColorPreferenceCreator(
    val fragment: Fragment,
    deviceViewModel: LightViewModel,
    val colorDataViewModel: ColorDataViewModel,
    val switchToggledListener: (ViewItem, Boolean) -> Unit,
    val updateCapabilityItemListener: (SingleCapabilitySelection) -> Unit,
    val updateFadeArgsListener: (CapabilityBase) -> Unit,
) : PreferenceSummaryHandler(fragment.requireActivity(), deviceViewModel),
    (SeslSwitchPreferenceScreen, ColorViewItem, CapabilityGroupType) -> Unit {
    /**
     * Resolved once, at construction, like the superclass activity, so the fragment must already
     * be attached.
     */
    val hostActivity: FragmentActivity = fragment.requireActivity()

    fun bindColorPreference(
        pref: SeslSwitchPreferenceScreen,
        item: ColorViewItem,
        type: CapabilityGroupType,
    ) {
        // The value passed on is the colour-temperature label, then ": ", then the subtitle. If
        // the subtitle is "4000", the string is "<label>: 4000", which `applySummary` then runs
        // through `CapabilityDisplay` and suffixes with a unit.
        val colorTemperatureSummary =
            hostActivity.getString(StringResourceIds.capability_color_temperature) + ": " + item.subTitle

        // Single modes pass pref.isChecked as the enabled flag. Range modes always pass true, so their
        // summary uses the primary colour and falls back to "not set" only when the display value
        // is empty.
        when (item.uiMode) {
            ColorItemState.CT_SINGLE -> {
                applySummary(
                    CapabilityType.ColorTemperature,
                    colorTemperatureSummary,
                    item.deviceType,
                    pref,
                    pref.isChecked,
                    null,
                )
            }
            // The combined colour-temperature-and-colour mode still reports `ColorTemperature` as
            // the capability type, so the not-set lookup and the unit come from colour
            // temperature.
            ColorItemState.CT_AND_CC_SINGLE -> {
                applySummary(
                    CapabilityType.ColorTemperature,
                    colorTemperatureSummary,
                    item.deviceType,
                    pref,
                    pref.isChecked,
                    null,
                )
            }
            ColorItemState.CT_RANGE -> {
                applySummary(
                    CapabilityType.ColorTemperature,
                    colorTemperatureSummary,
                    item.deviceType,
                    pref,
                    true,
                    null,
                )
            }
            ColorItemState.CT_AND_CC_RANGE -> {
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

        // The same listener class fills both roles through different constructors. Each bind
        // replaces the preference's previous listeners rather than adding to them.
        pref.onPreferenceChangeListener = PreferenceClickListener(item, this, type, 0)
        pref.onPreferenceClickListener = PreferenceClickListener(this, item, type)
    }

    /**
     * Lets this creator be used as a `(SeslSwitchPreferenceScreen, ColorViewItem,
     * CapabilityGroupType) -> Unit` function.
     */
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
