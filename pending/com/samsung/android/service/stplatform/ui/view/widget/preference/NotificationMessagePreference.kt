/*
 * Hosts an editable notification message inside a preference row. The typed text is kept in
 * notificationMessage and each change is reported through onMessageChanged. Each bind finds the
 * views, restores the stored text and installs a single text watcher, which it tags on the
 * EditText so the next bind can remove it. A length of 100 or more tints the field with the
 * warning color and shows the limit warning.
 */
package com.samsung.android.service.stplatform.ui.view.widget.preference

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import inputfilter.MaxLengthInputFilter
import res.Colors
import res.Layouts
import res.ResourceIds
import util.AppAnalytics

class NotificationMessagePreference(context: Context, private var notificationMessage: String) : Preference(context) {
    /**
     * Called with the current message on every bind and with the new text after each edit. When it
     * is null, nothing is notified.
     */
    var onMessageChanged: ((String) -> Unit)? = null
    /**
     * Both views are assigned only in onBindViewHolder, so setWarningState must not run before the
     * first bind.
     */
    private lateinit var notificationMessageEditText: EditText
    private lateinit var characterLimitWarning: TextView

    init {
        layoutResource = Layouts.notification_message_preference
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        notificationMessageEditText = holder.findViewById(ResourceIds.notification_message) as EditText
        characterLimitWarning = holder.findViewById(ResourceIds.character_limit_warning) as TextView
        AppAnalytics.applyEditTextStyle(context, notificationMessageEditText)
        notificationMessageEditText.filters = arrayOf(MaxLengthInputFilter(context))
        notificationMessageEditText.setOnTouchListener { v, event ->
            // Ask the parent not to intercept touch events, except on a scroll action
            v.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_SCROLL) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the touch to the EditText's own handling.
            false
        }
        (notificationMessageEditText.getTag(ResourceIds.notification_message) as? TextWatcher)?.let {
            // The earlier watcher is removed before setText so that restoring the text does not
            // fire it, and so watchers do not pile up when the same EditText is bound again.
            notificationMessageEditText.removeTextChangedListener(it)
        }
        notificationMessageEditText.setText(notificationMessage)
        onMessageChanged?.invoke(notificationMessage)
        // For example, a stored message of 100 characters shows the warning at once, while one of
        // 99 does not.
        setWarningState(notificationMessage.length >= 100)

        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Storing the text here lets a later bind restore what the user typed.
                notificationMessage = s.toString()
                onMessageChanged?.invoke(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                setWarningState(s.length >= 100)
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setWarningState(s.length >= 100)
            }
        }
        notificationMessageEditText.addTextChangedListener(textWatcher)
        notificationMessageEditText.setTag(ResourceIds.notification_message, textWatcher)
    }

    private fun setWarningState(warning: Boolean) {
        val color = if (warning) {
            context.getColor(Colors.notification_warning_color)
        } else {
            context.getColor(Colors.basic_main_text)
        }
        notificationMessageEditText.backgroundTintList = ColorStateList.valueOf(color)
        characterLimitWarning.visibility = if (warning) View.VISIBLE else View.GONE
    }

    companion object
}
