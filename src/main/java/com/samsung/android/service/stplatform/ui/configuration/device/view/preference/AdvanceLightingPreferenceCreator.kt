/*
 * Binds the fade-related lighting preferences and opens their dialogs. updatePreference writes a
 * summary chosen by the item's fade type, then attaches a kind-2 PreferenceClickListener that
 * calls showDialog on this creator when the preference is clicked. showDialog opens the dimmer
 * dialog for SwitchLevel items and the advance dialog for all others. Choosing Customize in the
 * advance dialog reopens it one step further on, and any other choice goes to
 * updateFadeArgsListener. The class also implements a three-argument function type, so it can be
 * passed wherever a (preference, item, group) callback is expected.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference

import androidx.fragment.app.Fragment
import androidx.preference.Preference
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.configuration.StringResources
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.common.entity.FadeItemType
import com.samsung.android.service.stplatform.ui.configuration.device.view.preference.dialogs.AdvanceLightingDialog
import com.samsung.android.service.stplatform.ui.configuration.device.view.preference.dialogs.DimmerDialogHandler
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.light.LightViewModel
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.CapabilityBase
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.CapabilityListOption
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.SingleCapabilitySelection
import app.lighting.fade.LightingFadeHelper

class AdvanceLightingPreferenceCreator(
    val fragment: Fragment,
    val lightViewModel: LightViewModel,
    val updateFadeArgsListener: (CapabilityBase) -> Unit,
) : PreferenceSummaryHandler(fragment.requireActivity(), lightViewModel), (Any?, Any?, Any?) -> Unit {

    /**
     * Holds the same activity that is passed to the superclass. It is used to localize the
     * duration-end text and as the second DimmerDialogHandler argument.
     */
    val hostActivity = fragment.requireActivity()

    fun updatePreference(preference: Preference, item: CapabilityItem, group: CapabilityGroupType?) {
        when (item.fadeType) {
            FadeItemType.FADE_DURATION -> {
                // subTitle must hold an integer string, otherwise toInt throws
                // NumberFormatException. For example "5" gives 5.
                val minutes = item.subTitle.toInt()
                // getQuantityString picks the plural form for the count, and String.format then
                // puts the same number into it. With 1 and 5 the two forms can differ.
                applySummary(
                    item.capabilityType,
                    String.format(
                        activity.applicationContext.resources.getQuantityString(
                            StringResources.fade_duration_subtext_minutes,
                            minutes
                        ),
                        minutes
                    ),
                    item.deviceType,
                    preference,
                    true,
                    null
                )
            }

            FadeItemType.WHEN_DURATION_ENDS ->
                applySummary(
                    item.capabilityType,
                    LightingFadeHelper.localizeDurationEnd(hostActivity, item.subTitle),
                    item.deviceType,
                    preference,
                    true,
                    null
                )

            else -> bindSummary(item, preference, true)
        }
        // The argument order is deliberate: kind 2 makes the listener read its item slot as this
        // creator and its owner slot as the CapabilityItem.
        preference.onPreferenceClickListener = PreferenceClickListener(this, item, group, 2)
    }

    fun showDialog(item: CapabilityItem, group: CapabilityGroupType?, update: Boolean, currentIndex: Int) {
        if (item.capabilityType == CapabilityType.SwitchLevel) {
            // The lambda's item parameter shadows the outer item. Each dimmer result is cast to
            // CapabilityBase and forwarded as fade arguments.
            DimmerDialogHandler(fragment.requireActivity(), hostActivity) { item -> updateFadeArgsListener.invoke(item as CapabilityBase) }
                .showDimmerDialog(group, item, update)
        } else {
            // A Customize selection calls showDialog again with currentIndex + 1, so starting from
            // 0 the next dialog opens at 1. The last argument tells the dialog whether
            // ColorTemperature is supported.
            AdvanceLightingDialog(fragment.requireActivity()) { selection ->
                if ((selection as SingleCapabilitySelection).value == CapabilityListOption.CUSTOMIZE.value) {
                    // "Customize" moves on to the next dialog step.
                    showDialog(item, group, update, currentIndex + 1)
                } else {
                    // The cast above throws ClassCastException if the dialog returns anything
                    // other than a SingleCapabilitySelection.
                    updateFadeArgsListener.invoke(selection)
                }
            }.showAdvanceDialog(
                item,
                currentIndex,
                update,
                lightViewModel.supportedCapabilities.contains(CapabilityType.ColorTemperature)
            )
        }
    }

    /**
     * The casts require a Preference and a CapabilityItem. The group may be null.
     */
    override fun invoke(preference: Any?, viewItem: Any?, type: Any?) {
        updatePreference(preference as Preference, viewItem as CapabilityItem, type as CapabilityGroupType?)
    }
}
