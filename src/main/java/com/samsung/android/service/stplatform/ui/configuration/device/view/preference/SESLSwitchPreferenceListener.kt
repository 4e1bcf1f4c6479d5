/*
 * Handles clicks and switch changes for SESL switch rows. A click always opens the capability
 * dialog. Turning the switch on while the summary still reads "not set" opens the dialog instead
 * and rejects the change. Any other change is reported and the summary is recoloured.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference

import androidx.preference.Preference
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.view.preference.dialogs.CapabilityDialog
import java.io.Serializable

internal class SESLSwitchPreferenceListener(
    private val creator: SESLSwitchPreferenceCreator,
    private val capabilityItem: CapabilityItem,
) : Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {

    override fun onPreferenceClick(pref: Preference): Boolean {
        CapabilityDialog(
            creator.fragment.requireActivity(),
            SESLSwitchPreferenceCreatorShowCapabilityDialog1(creator) as (Any) -> Unit)
            .showCapabilityDialog(capabilityItem, true)
        return true
    }

    override fun onPreferenceChange(p1: Preference, newValue: Any): Boolean {
        // The on-state test is checked first, so turning the switch off is always accepted. The
        // "not set" check compares the summary text with the same string resource that
        // `applySummary` writes.
        return if (newValue as Boolean && p1.summary == creator.hostActivity.getString(StringResourceIds.device_not_set)) {
            CapabilityDialog(
                creator.fragment.requireActivity(),
                SESLSwitchPreferenceCreatorShowCapabilityDialog1(creator) as (Any) -> Unit)
                .showCapabilityDialog(capabilityItem, false)
            // Returning false keeps the switch off, so a value has to be chosen in the dialog
            // before the row can turn on.
            false
        } else {
            // The toggle callback runs before the summary is recoloured, and true lets the switch
            // take its new state.
            creator.switchToggledListener.invoke(capabilityItem, newValue)
            creator.updateSummaryColor(p1, newValue)
            true
        }
    }

}
