/*
 * Binds a SeslSwitchPreferenceScreen to a CapabilityItem. It fills the summary through the
 * inherited bindSummary, using the preference's current checked state. It then attaches
 * SESLSwitchPreferenceListener objects for both change and click events. Instances can be passed
 * wherever a (SeslSwitchPreferenceScreen, CapabilityItem) -> Unit function is expected.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.preference.SeslSwitchPreferenceScreen
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.SingleCapabilitySelection
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.BaseDeviceViewModel

class SESLSwitchPreferenceCreator(
    val fragment: Fragment,
    viewModel: BaseDeviceViewModel,
    val switchToggledListener: (CapabilityItem, Boolean) -> Unit,
    val updateCapabilityItemListener: (SingleCapabilitySelection) -> Unit,
) :
    PreferenceSummaryHandler(
        fragment.requireActivity(),
        viewModel,
    ),
    (SeslSwitchPreferenceScreen, CapabilityItem) -> Unit {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so the
     * creator must be built only after attachment.
     */
    val hostActivity: FragmentActivity = fragment.requireActivity()

    fun bindSwitchPreference(
        switchPreference: SeslSwitchPreferenceScreen,
        capabilityItem: CapabilityItem,
    ) {
        // The summary reflects isChecked as it stands at bind time, before either listener is
        // attached.
        bindSummary(
            capabilityItem,
            switchPreference,
            switchPreference.isChecked,
        )

        switchPreference.onPreferenceChangeListener =
            SESLSwitchPreferenceListener(
                this,
                capabilityItem,
            )

        // A second, separate listener instance built from the same arguments handles clicks.
        switchPreference.onPreferenceClickListener =
            SESLSwitchPreferenceListener(
                this,
                capabilityItem,
            )
    }

    override fun invoke(
        p1: SeslSwitchPreferenceScreen,
        p2: CapabilityItem,
    ) = bindSwitchPreference(p1, p2)
}
