/*
 * Builds the offline-device dialog. The title is the device label, and the body comes from a
 * string resource formatted with "<a>" and "</a>" as markers. The markers are cut out so that a
 * link span covers the words between them.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.ui.common.view.dialog.BaseDialog

/**
 * Tells that a device is offline; the link in its text opens the device's page in the ST app
 * (LinkClickableSpan, kind 1).
 */
class PluginLaunchDialog(activity: Activity, val deviceId: String, deviceLabel: String) : BaseDialog(activity) {
    init {
        setTitle(deviceLabel)
        val rawText = activity.getString(R.string.offline_device_dialog_description, deviceLabel, "<a>", "</a>")
        // For example, "Go <a>here</a>." gives start 3. After "<a>" is removed, "</a>" sits at 7,
        // so the span covers "here" in "Go here.".
        val start = rawText.indexOf("<a>")
        val text = rawText.replace("<a>", "")
        val end = text.indexOf("</a>")
        setView(TextView(activity).apply {
            val padding = activity.resources.getDimensionPixelSize(R.dimen.common_dialog_layout_padding)
            setPadding(padding, padding, padding, padding)
            highlightColor = Color.TRANSPARENT
            // Without LinkMovementMethod, the span receives no clicks.
            movementMethod = LinkMovementMethod.getInstance()
            setText(SpannableString(text.replace("</a>", "")).apply {
                setSpan(LinkClickableSpan(this@PluginLaunchDialog, 1), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            })
        })
    }

    override fun createContent(): Any = deviceId
}
