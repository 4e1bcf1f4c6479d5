/*
 * Binds a preference to a plain capability item: bind fills in the generic capability summary and
 * makes a click open a capability dialog, whose selection is handed to
 * updateCapabilityItemListener. The creator is called as a function of preference and item, with
 * invoke forwarding to bind.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.device.preference

import androidx.fragment.app.Fragment
import androidx.preference.Preference

import com.samsung.android.service.stplatform.ui.view.configuration.device.preference.dialogs.CapabilityDialogInvoker
import com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.CapabilitySelection
import com.samsung.android.service.stplatform.ui.viewmodel.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.BaseDeviceViewModel

class NormalPreferenceCreator(
    private val fragment: Fragment,
    viewModel: BaseDeviceViewModel,
    private val updateCapabilityItemListener: (CapabilitySelection.SingleCapabilitySelection) -> Unit,
) : PreferenceSummaryHandler(fragment.requireActivity(), viewModel), (Preference, CapabilityItem) -> Unit {

    override fun invoke(preference: Preference, capabilityItem: CapabilityItem) =
        bind(preference, capabilityItem)

    private fun bind(preference: Preference, capabilityItem: CapabilityItem) {
        setCapabilitySummary(capabilityItem, preference, true)
        preference.setOnPreferenceClickListener {
            // The dialog is always opened with isSettingOn true, and true marks the click handled.
            showCapabilityDialog(capabilityItem, true)
            true
        }
    }

    private fun showCapabilityDialog(capabilityItem: CapabilityItem, isSettingOn: Boolean) {
        CapabilityDialogInvoker(fragment.requireActivity()) {
            // The cast requires the dialog to report a SingleCapabilitySelection; any other kind
            // throws.
            updateCapabilityItemListener(it as CapabilitySelection.SingleCapabilitySelection)
        }.show(capabilityItem, isSettingOn)
    }
}
