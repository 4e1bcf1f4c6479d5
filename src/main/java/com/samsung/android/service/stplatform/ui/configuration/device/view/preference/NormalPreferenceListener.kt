/*
 * Handles clicks and switch changes for ordinary capability rows. A click opens the capability
 * dialog for the item, and a change recolours the summary and reports the new on or off state.
 * Each handler casts the shared creator to the concrete creator type that registers it.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference

import androidx.preference.Preference


import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.view.preference.dialogs.CapabilityDialog
import java.io.Serializable

// Shared listener: click events come from NormalPreferenceCreator, change events from SwitchPreferenceCreator.
internal class NormalPreferenceListener(
    private val creator: PreferenceSummaryHandler,
    private val capabilityItem: CapabilityItem,
) : Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {

    /**
     * The cast throws `ClassCastException` if this listener was built by anything other than a
     * `NormalPreferenceCreator`.
     */
    override fun onPreferenceClick(pref: Preference): Boolean {
        val normalCreator = creator as NormalPreferenceCreator
        CapabilityDialog(
            normalCreator.fragment.requireActivity(),
            NormalPreferenceCreatorShowCapabilityDialog1(normalCreator) as (Any) -> Unit)
            .showCapabilityDialog(capabilityItem, true)
        // Returning true marks the click as handled.
        return true
    }

    /**
     * Expects a `SwitchPreferenceCreator` and a Boolean value, and any other type throws. The
     * summary colour is updated before the toggle callback runs. Returning true lets the switch
     * keep its new state.
     */
    override fun onPreferenceChange(p1: Preference, newValue: Any): Boolean {
        val switchCreator = creator as SwitchPreferenceCreator
        switchCreator.updateSummaryColor(p1, newValue as Boolean)
        switchCreator.switchToggledListener.invoke(capabilityItem, newValue)
        return true
    }
}
