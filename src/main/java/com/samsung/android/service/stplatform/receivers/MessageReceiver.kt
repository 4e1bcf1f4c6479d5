package com.samsung.android.service.stplatform.receivers

import android.content.Context
import android.content.Intent
import com.samsung.android.service.stplatform.entity.notification.NotificationType
import app.logging.Logger

@ExcludeFromGeneratedTestReport
abstract class MessageReceiver : STBroadcastReceiver() {

    abstract val actions: List<String>

    override suspend fun handleIntent(context: Context, intent: Intent) {
        // The subclass's actions decide what is accepted; other actions, including a null
        // action, are logged and dropped.
        if (!actions.contains(intent.action)) {
            Logger.error("Wrong action came..")
            return
        }
        notificationExecutionManager.executeNotification(NotificationType.MESSAGE)
    }
}
