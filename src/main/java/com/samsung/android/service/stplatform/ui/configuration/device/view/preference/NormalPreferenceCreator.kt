/*
 * Binds a plain capability row: it fills in the summary and opens the capability dialog on click
 * through `NormalPreferenceListener`.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference

import androidx.fragment.app.Fragment
import androidx.preference.Preference
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.SingleCapabilitySelection
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.BaseDeviceViewModel

internal class NormalPreferenceCreator(
    val fragment: Fragment,
    viewModel: BaseDeviceViewModel,
    val updateCapabilityItemListener: (SingleCapabilitySelection) -> Unit,
) : PreferenceSummaryHandler(fragment.requireActivity(), viewModel), (Preference, CapabilityItem) -> Unit {

    /**
     * The summary is always bound as enabled. So the text is never replaced by "not set" while a
     * display value exists, and the colour is always the primary text colour.
     */
    override fun invoke(preference: Preference, value: CapabilityItem) {
        bindSummary(value, preference, true)
        // Passing `this` is what makes the `NormalPreferenceCreator` cast in the listener's click
        // handler succeed.
        val listener = NormalPreferenceListener(this, value)
        preference.onPreferenceClickListener = listener
    }
}
