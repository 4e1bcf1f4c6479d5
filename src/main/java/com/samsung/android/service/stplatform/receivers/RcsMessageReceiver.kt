/*
 * Gives MessageReceiver two RCS framework actions: a new instant message and an incoming file
 * transfer.
 */
package com.samsung.android.service.stplatform.receivers

internal class RcsMessageReceiver : MessageReceiver() {
    override val actions: List<String>
        get() = listOf(
            "com.samsung.rcs.framework.instantmessaging.action.RECEIVE_NEW_MESSAGE",
            "com.samsung.rcs.framework.filetransfer.notification.TRANSFER_INCOMING"
        )
}
