package com.samsung.android.service.stplatform.util

import android.util.Log
import app.logging.LogSink

/** Writes every log line to the system log under the app's tag, the caller's class before the message. */
class LogTree : LogSink() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val caller = Throwable().stackTrace.firstOrNull { it.className !in skipped && !it.className.startsWith("timber.") }
        val text = (caller?.let { "[${it.className.substringAfterLast('.')}] " } ?: "") + message
        Log.println(priority, tag ?: TAG, text)
    }

    private companion object {
        const val TAG = "STPlatform"
        val skipped = setOf(LogTree::class.java.name, "app.logging.Logger", "app.logging.Logger\$Companion")
    }
}
