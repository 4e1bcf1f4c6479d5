/*
 * CapabilityPreferenceCreator installs this as a NotificationMessagePreference's message-changed
 * listener.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference

import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import kotlin.jvm.internal.Lambda

// Reports the edited message and stores it on the capability item.
internal class NotificationEdittextPreferenceCreatorInvoke1(
    private val creator: NotificationEdittextPreferenceCreator,
    private val capabilityItem: CapabilityItem,
) : Lambda<Unit>(1),
    (String) -> Unit {

    override fun invoke(newMessage: String) {
        // The listener is nullable. When it is absent, the message is still saved on the item.
        creator.updateCapabilityItemListener?.invoke(newMessage)
        capabilityItem.subTitle = newMessage
    }
}
