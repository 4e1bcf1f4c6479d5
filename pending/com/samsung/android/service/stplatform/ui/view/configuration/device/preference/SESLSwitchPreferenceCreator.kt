/*
 * Wires a switch-style preference screen to one capability item, and is used as a function of
 * (switch, item). Invoking it sets the summary, then installs two listeners. A toggle is forwarded
 * to switchToggledListener, except when switching on an item whose summary equals the "not set"
 * string. In that case the capability dialog opens and the change is rejected. A click on the
 * preference always opens the dialog. The dialog's chosen value goes to
 * updateCapabilityItemListener.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.device.preference

import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.SeslSwitchPreferenceScreen
import com.samsung.android.service.stplatform.ui.view.configuration.device.preference.dialogs.CapabilityDialogInvoker
import com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.CapabilityDialogResult
import com.samsung.android.service.stplatform.ui.viewmodel.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.BaseDeviceViewModel
import resources.DialogStrings

class SESLSwitchPreferenceCreator(
    private val fragment: Fragment,
    viewModel: BaseDeviceViewModel,
    private val switchToggledListener: (CapabilityItem, Boolean) -> Unit,
    private val updateCapabilityItemListener: (CapabilityDialogResult.CapabilitySelection) -> Unit,
) : PreferenceSummaryHandler(fragment.requireActivity(), viewModel),
    (SeslSwitchPreferenceScreen, CapabilityItem) -> Unit {

    /**
     * Resolved once at construction, so the fragment must already be attached when this creator is
     * built, or requireActivity throws.
     */
    private val activity2 = fragment.requireActivity()

    override fun invoke(switchPreference: SeslSwitchPreferenceScreen, capabilityItem: CapabilityItem) {
        // The summary's enabled state is taken from the switch as it is at bind time.
        setCapabilitySummary(capabilityItem, switchPreference, switchPreference.Y0())
        switchPreference.setOnPreferenceChangeListener { preference, newValue -> handleSwitchChange(capabilityItem, preference, newValue) }
        switchPreference.setOnPreferenceClickListener { handleSwitchClick(capabilityItem, it) }
    }

    private fun handleSwitchChange(capabilityItem: CapabilityItem, pref: Preference, newValue: Any?): Boolean {
        val isOn = newValue as Boolean
        // Turning on a capability that has no value yet opens the dialog instead of toggling
        if (isOn && pref.G() == activity2.getString(DialogStrings.device_not_set)) {
            showCapabilityDialog(capabilityItem, false)
            // Returning false from a change listener tells the preference not to store the new
            // value, so the switch stays off while the dialog is open.
            return false
        }

        switchToggledListener(capabilityItem, newValue)
        // Runs only after the listener accepted the toggle, so the summary colour follows the new
        // on/off state.
        setSummaryColor(pref, isOn)
        return true
    }

    private fun handleSwitchClick(capabilityItem: CapabilityItem, pref: Preference): Boolean {
        // The dialog opens with showAlways set to true here. The switch-on path passes false.
        showCapabilityDialog(capabilityItem, true)
        return true
    }

    private fun showCapabilityDialog(item: CapabilityItem, showAlways: Boolean) {
        // Looked up again at show time rather than reusing activity2.
        val activity = fragment.requireActivity()
        CapabilityDialogInvoker(activity) {
            // The dialog result is cast to CapabilitySelection before being forwarded.
            updateCapabilityItemListener(it as CapabilityDialogResult.CapabilitySelection)
        }.show(item, showAlways)
    }
}
