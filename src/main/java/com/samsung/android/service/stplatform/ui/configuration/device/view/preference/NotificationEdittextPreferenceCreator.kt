/*
 * Wires a notification-message preference so that edits to its message go to a listener built
 * around this creator and the item. No summary is bound here.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference

import androidx.fragment.app.Fragment
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.BaseDeviceViewModel
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.NotificationMessagePreference

internal class NotificationEdittextPreferenceCreator(
    fragment: Fragment,
    viewModel: BaseDeviceViewModel,
    val updateCapabilityItemListener: ((String) -> Unit)?,
) : PreferenceSummaryHandler(fragment.requireActivity(), viewModel), (NotificationMessagePreference, CapabilityItem) -> Unit {

    /**
     * Each call replaces the preference's message listener. The nullable update callback is stored
     * but never read in this class.
     */
    override fun invoke(preference: NotificationMessagePreference, value: CapabilityItem) {
        val listener = NotificationEdittextPreferenceCreatorInvoke1(this, value)
        preference.messageChangedListener = listener
    }
}
