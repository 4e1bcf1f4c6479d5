/*
 * Binds a switch preference to a color capability item. bind first writes a color temperature
 * summary for some UI states, then installs a change listener for the switch and a click listener
 * that opens the color dialog. Switching on an item without a usable color is turned into a dialog
 * request rather than a reported toggle. Dialog results are routed by the active capability group:
 * TURN_ON selections update the capability item, and everything else updates the fade arguments.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.device.preference

import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.SeslSwitchPreferenceScreen
import androidx.preference.TwoStatePreference

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.view.configuration.device.preference.dialogs.ColorDialogInvoker
import com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.CapabilitySelection
import com.samsung.android.service.stplatform.ui.viewmodel.data.ColorItemType
import com.samsung.android.service.stplatform.ui.viewmodel.data.ColorItemUiState
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.BaseDeviceViewModel
import com.samsung.android.service.stplatform.ui.viewmodel.main.dialog.ColorPickerDataViewModel

import color.ColorCapabilityItem

import resources.DialogStrings

class ColorPreferenceCreator(
    private val fragment: Fragment,
    deviceViewModel: BaseDeviceViewModel,
    private val colorPickerDataViewModel: ColorPickerDataViewModel,
    private val switchToggledListener: (ColorCapabilityItem, Any) -> Unit,
    private val updateCapabilityItemListener: (CapabilitySelection.SingleCapabilitySelection) -> Unit,
    private val updateFadeArgsListener: (CapabilitySelection) -> Unit,
) : PreferenceSummaryHandler(fragment.requireActivity(), deviceViewModel),
    (SeslSwitchPreferenceScreen, ColorCapabilityItem, CapabilityGroupType?) -> Unit {

    /**
     * requireActivity runs at construction, so the fragment must already be attached to an
     * activity.
     */
    private val activity = fragment.requireActivity()

    override fun invoke(
        colorPreference: SeslSwitchPreferenceScreen,
        colorCapabilityItem: ColorCapabilityItem,
        type: CapabilityGroupType?,
    ) = bind(colorPreference, colorCapabilityItem, type)

    private fun bind(
        colorPreference: SeslSwitchPreferenceScreen,
        colorCapabilityItem: ColorCapabilityItem,
        type: CapabilityGroupType?,
    ) {
        setColorTemperatureSummary(colorPreference, colorCapabilityItem)

        with(colorPreference) {
            setOnPreferenceChangeListener { preference, newValue ->
                // Switching on while no color is set opens the color dialog and leaves the switch unchanged
                val isNotSetState =
                    newValue as Boolean && (colorCapabilityItem.itemType == ColorItemType.NOT_SET ||
                            colorCapabilityItem.itemType == ColorItemType.MODE_COLOR_TEMPERATURE)

                if (isNotSetState) {
                    // Example: a NOT_SET item in uiState CT_AND_CC_RANGE is not among the states
                    // isNotSetSummary checks, so it counts as not set, the dialog opens and false
                    // rejects the change.
                    if (isNotSetSummary(preference, colorCapabilityItem)) {
                        showColorDialog(colorCapabilityItem, type)
                        false
                    } else {
                        // The summary already holds a value, so the toggle is accepted like any
                        // other: summary color first, then the listener, then true to keep the new
                        // state.
                        setSummaryColor(preference, newValue)
                        switchToggledListener(colorCapabilityItem, newValue)
                        true
                    }
                } else {
                    setSummaryColor(preference, newValue)
                    switchToggledListener(colorCapabilityItem, newValue)
                    true
                }
            }

            // A plain click opens the same dialog whatever the switch state.
            setOnPreferenceClickListener {
                showColorDialog(colorCapabilityItem, type)
                true
            }
        }
    }

    // Sets the summary "<color temperature>: value" for the ColorTemperature capability
    private fun setColorTemperatureSummary(
        preference: TwoStatePreference,
        colorCapabilityItem: ColorCapabilityItem
    ) {
        // Example: with a temperatureValue of 4000 the text is the capability_color_temperature
        // string followed by ": 4000".
        val temperatureValue = activity.getString(DialogStrings.capability_color_temperature) + ": " +
                colorCapabilityItem.temperatureValue

        when (colorCapabilityItem.uiState) {
            // Single-value states pass the preference's own Y0() result as the last argument,
            // while the range states below always pass true; any other state leaves the summary
            // untouched.
            ColorItemUiState.CT_SINGLE, ColorItemUiState.CT_AND_CC_SINGLE -> {
                setPreferenceSummary(
                    CapabilityType.ColorTemperature,
                    temperatureValue,
                    colorCapabilityItem.summary,
                    preference,
                    preference.Y0()
                )
            }

            ColorItemUiState.CT_RANGE, ColorItemUiState.CT_AND_CC_RANGE -> {
                setPreferenceSummary(
                    CapabilityType.ColorTemperature,
                    temperatureValue,
                    colorCapabilityItem.summary,
                    preference,
                    true
                )
            }

            else -> {}
        }
    }

    /**
     * Only CT_SINGLE, CT_AND_CC_SINGLE and CT_RANGE are judged, by comparing G() with the
     * device_not_set string; every other state, CT_AND_CC_RANGE included, counts as not set.
     */
    private fun isNotSetSummary(preference: Preference, item: ColorCapabilityItem) =
        when (item.uiState) {
            ColorItemUiState.CT_SINGLE, ColorItemUiState.CT_AND_CC_SINGLE, ColorItemUiState.CT_RANGE
            -> preference.G() == activity.getString(DialogStrings.device_not_set)

            else -> true
        }

    private fun showColorDialog(
        colorCapabilityItem: ColorCapabilityItem,
        activeCapabilityGroupType: CapabilityGroupType?
    ) {
        // The callback routes by group: TURN_ON expects a SingleCapabilitySelection and the cast
        // throws otherwise, while any other group, null included, sends the selection to
        // updateFadeArgsListener.
        val colorDialogInvoker = ColorDialogInvoker(
            fragment.requireActivity(),
            colorPickerDataViewModel
        ) { selection ->
            if (activeCapabilityGroupType == CapabilityGroupType.TURN_ON) {
                updateCapabilityItemListener(selection as CapabilitySelection.SingleCapabilitySelection)
            } else {
                updateFadeArgsListener(selection)
            }
        }
        colorDialogInvoker.showColorDialog(colorCapabilityItem)
    }
}
