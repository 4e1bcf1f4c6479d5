/*
 * Binds a preference to a capability item that carries a fade setting. The summary is filled in by
 * inherited PreferenceSummaryHandler helpers according to the item's fade type. A click opens a
 * dialog whose selection goes to updateFadeArgsListener. The creator is called as a function of
 * preference, item and optional group type, with invoke forwarding to bind. SwitchLevel items get
 * one dialog, while every other type goes through color temperature dialogs that can step forward
 * on Customize.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.device.preference

import androidx.fragment.app.Fragment
import androidx.preference.Preference

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.view.configuration.device.preference.dialogs.AdvanceLightingDialogInvoker
import com.samsung.android.service.stplatform.ui.view.configuration.device.preference.dialogs.ColorTemperatureDialogInvoker
import com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.CapabilityListOption
import com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.CapabilitySelection
import com.samsung.android.service.stplatform.ui.viewmodel.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.viewmodel.data.FadeItemType
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.light.LightViewModel

import formatter.DurationFormatter

import resources.PluralsRes

class AdvanceLightingPreferenceCreator(
    private val fragment: Fragment,
    private val lightViewModel: LightViewModel,
    private val updateFadeArgsListener: (CapabilitySelection) -> Unit,
) : PreferenceSummaryHandler(fragment.requireActivity(), lightViewModel),
    (Preference, CapabilityItem, CapabilityGroupType?) -> Unit {

    /**
     * Both this field and the superclass argument call requireActivity, so the fragment must be
     * attached to an activity when the creator is built.
     */
    private val activity = fragment.requireActivity()

    override fun invoke(
        preference: Preference,
        capabilityItem: CapabilityItem,
        type: CapabilityGroupType?,
    ) = bind(preference, capabilityItem, type)

    private fun bind(
        preference: Preference,
        capabilityItem: CapabilityItem,
        type: CapabilityGroupType?,
    ) {
        when (capabilityItem.fadeType) {
            FadeItemType.FADE_DURATION -> {
                // The subtitle is parsed as a whole number and used as the plural quantity; a
                // subtitle of "5" picks the minutes plural for 5. A non-numeric subtitle makes
                // toInt throw NumberFormatException.
                setQuantitySummary(
                    capabilityItem.capabilityType,
                    PluralsRes.fade_duration_subtext_minutes,
                    capabilityItem.subTitle.toInt(),
                    capabilityItem.deviceType,
                    preference,
                    true
                )
            }

            FadeItemType.WHEN_DURATION_ENDS -> {
                // Here the raw subtitle text goes to DurationFormatter unparsed.
                setPreferenceSummary(
                    capabilityItem.capabilityType,
                    DurationFormatter().format(activity, capabilityItem.subTitle),
                    capabilityItem.deviceType,
                    preference,
                    true
                )
            }

            else -> {
                setCapabilitySummary(capabilityItem, preference, true)
            }
        }

        with(preference) {
            // Every click restarts the flow at dialog index 0 as a user click, and returning true
            // marks the click handled.
            setOnPreferenceClickListener {
                showAdvanceLightingDialog(capabilityItem, type, true, 0)
                true
            }
        }
    }

    /**
     * Expects a SingleCapabilitySelection; the cast throws for any other kind.
     */
    private fun isCustomizeSelected(selection: CapabilitySelection) =
        (selection as CapabilitySelection.SingleCapabilitySelection).selectedValue ==
                CapabilityListOption.CUSTOMIZE.value

    private fun showAdvanceLightingDialog(
        capabilityItem: CapabilityItem,
        activeCapabilityGroupType: CapabilityGroupType?,
        isUserClickEvent: Boolean,
        dialogIndex: Int,
    ) {
        // SwitchLevel items are settled in one dialog whose selection goes straight to
        // updateFadeArgsListener.
        if (capabilityItem.capabilityType == CapabilityType.SwitchLevel) {
            AdvanceLightingDialogInvoker(fragment.requireActivity(), activity) { updateFadeArgsListener(it) }
                .show(capabilityItem, activeCapabilityGroupType, isUserClickEvent)
        } else {
            // The last show argument tells the dialog whether the view model supports
            // ColorTemperature.
            ColorTemperatureDialogInvoker(fragment.requireActivity()) {
                // "Customize" opens the next dialog step instead of applying the selection
                if (isCustomizeSelected(it)) {
                    // The same item, group and click flag are kept and only the index grows, so
                    // Customize at index 0 shows the dialog for index 1, and each further
                    // Customize adds one.
                    showAdvanceLightingDialog(
                        capabilityItem,
                        activeCapabilityGroupType,
                        isUserClickEvent,
                        dialogIndex + 1
                    )
                } else {
                    updateFadeArgsListener(it)
                }
            }
                .show(
                    capabilityItem,
                    dialogIndex,
                    isUserClickEvent,
                    lightViewModel.isCapabilitySupported(CapabilityType.ColorTemperature)
                )
        }
    }
}
