/*
 * Hooks a notification message preference so that each edited message is passed to the optional
 * updateListener and then written into the item's subTitle; unlike the other creators, no summary
 * is set here.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.device.preference

import androidx.fragment.app.Fragment

import com.samsung.android.service.stplatform.ui.view.widget.preference.NotificationMessagePreference
import com.samsung.android.service.stplatform.ui.viewmodel.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.BaseDeviceViewModel

class NotificationEdittextPreferenceCreator(
    fragment: Fragment,
    viewModel: BaseDeviceViewModel,
    private val updateListener: ((String) -> Unit)?
) : PreferenceSummaryHandler(fragment.requireActivity(), viewModel),
    (NotificationMessagePreference, CapabilityItem) -> Unit {

    override fun invoke(preference: NotificationMessagePreference, capabilityItem: CapabilityItem) =
        bind(preference, capabilityItem)

    private fun bind(preference: NotificationMessagePreference, capabilityItem: CapabilityItem) {
        preference.setOnMessageChanged { item ->
            updateListener?.invoke(item)
            // The item is changed in place, so any holder of this CapabilityItem sees the new
            // message, and this happens even when updateListener is null.
            capabilityItem.subTitle = item
        }
    }
}
