package com.samsung.android.service.stplatform.ui.configuration.device.view.preference

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.y_2
import androidx.preference.SeslSwitchPreferenceScreen
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.BaseDeviceViewModel

/**
 * Binds a SESL switch preference screen to a capability item. It implements the binder function
 * type, so an instance can be passed wherever a (screen, item) binder is expected.
 */
class SESLSwitchPreferenceCreator(
    val fragment: y_2,
    viewModel: BaseDeviceViewModel,
    val switchToggledListener: (CapabilityItem, Boolean) -> Unit,
    val updateCapabilityItemListener: (CapabilityItem) -> Unit,
) :
    PreferenceSummaryHandler(
        fragment.V(),
        viewModel,
    ),
    (SeslSwitchPreferenceScreen, CapabilityItem) -> Unit {
    val hostActivity: FragmentActivity? = fragment.V()

    fun bindSwitchPreference(
        switchPreference: SeslSwitchPreferenceScreen,
        capabilityItem: CapabilityItem,
    ) {
        bindSummary(
            capabilityItem,
            switchPreference,
            switchPreference.e0,
        )

        // Each bind installs new listener objects tied to this item and replaces any earlier ones,
        // so a reused preference acts on the latest item.
        switchPreference.l =
            SESLSwitchPreferenceListener(
                this,
                capabilityItem,
            )

        switchPreference.m =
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
