/*
 * Binds a plain SwitchPreference to a CapabilityItem. It tints the summary by the item's selected
 * flag through the inherited updateSummaryColor, then installs a NormalPreferenceListener for
 * value changes. It can be used as a (SwitchPreference, CapabilityItem) -> Unit function.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference

import androidx.fragment.app.Fragment
import androidx.preference.SwitchPreference
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.BaseDeviceViewModel

class SwitchPreferenceCreator(
    fragment: Fragment,
    viewModel: BaseDeviceViewModel,
    val switchToggledListener: (CapabilityItem, Boolean) -> Unit,
) : PreferenceSummaryHandler(
    fragment.requireActivity(),
    viewModel,
),
    (SwitchPreference, CapabilityItem) -> Unit {
    fun bindSwitchPreference(
        switchPreference: SwitchPreference,
        capabilityItem: CapabilityItem,
    ) {
        updateSummaryColor(
            switchPreference,
            isEnabledPref = capabilityItem.selected,
        )
        // Only a change listener is set here; unlike the SESL variant, no click listener is
        // installed.
        switchPreference.onPreferenceChangeListener =
            NormalPreferenceListener(
                this,
                capabilityItem,
            )
    }

    override fun invoke(
        p1: SwitchPreference,
        p2: CapabilityItem,
    ) = bindSwitchPreference(p1, p2)
}
