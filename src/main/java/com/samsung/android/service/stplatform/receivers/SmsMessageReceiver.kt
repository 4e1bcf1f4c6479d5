/*
 * Gives MessageReceiver the Telephony actions for a received SMS and a received WAP push.
 */
package com.samsung.android.service.stplatform.receivers

internal class SmsMessageReceiver : MessageReceiver() {
    override val actions: List<String>
        get() = listOf(
            "android.provider.Telephony.SMS_RECEIVED",
            "android.provider.Telephony.WAP_PUSH_RECEIVED"
        )
}
