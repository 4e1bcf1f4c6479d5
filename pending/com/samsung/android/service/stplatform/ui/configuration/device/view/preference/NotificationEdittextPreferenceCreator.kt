package com.samsung.android.service.stplatform.ui.configuration.device.view.preference

import androidx.fragment.app.y_2
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.BaseDeviceViewModel
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.NotificationMessagePreference

/**
 * Only attaches a message listener. Unlike the other creators, it sets no summary or colour.
 */
internal class NotificationEdittextPreferenceCreator(
    fragment: y_2,
    viewModel: BaseDeviceViewModel,
    val updateCapabilityItemListener: (CapabilityItem) -> Unit,
) : PreferenceSummaryHandler(fragment.V(), viewModel), (NotificationMessagePreference, CapabilityItem) -> Unit {

    override fun invoke(preference: NotificationMessagePreference, value: CapabilityItem) {
        val listener = NotificationEdittextListener(this, value)
        // A new listener is created on each bind and replaces whatever was assigned before.
        preference.messageChangedListener = listener
    }
}
