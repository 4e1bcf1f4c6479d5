/*
 * An editable notification message preference. Each bind refills the EditText from message, shows
 * the keyboard, caps input at 100 characters and swaps in a text watcher that keeps message,
 * messageChangedListener and the warning state in step. setWarningState needs both view fields,
 * which only onBindViewHolder assigns.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.preference

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import app.ui.input.SymbolBlockingInputFilter
import com.samsung.android.service.stplatform.ui.configuration.ColorResources
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.temperature.SeekBarTouchListener

class NotificationMessagePreference(context: Context, attrs: AttributeSet?) :
    Preference(context, attrs) {

    /**
     * Must be set before the first bind; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var message: String

    private lateinit var notificationMessageEditText: EditText
    private lateinit var characterLimitWarning: TextView

    var messageChangedListener: ((text: String) -> Unit)? = null

    private fun setWarningState(isWarning: Boolean) {
        notificationMessageEditText.backgroundTintList = ColorStateList.valueOf(
            context.getColor(
                if (isWarning) ColorResources.notification_warning_color
                else ColorResources.basic_main_text
            )
        )
        characterLimitWarning.visibility = if (isWarning) View.VISIBLE else View.GONE
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        notificationMessageEditText = holder.findViewById(ConfigurationViewIds.notification_message) as EditText
        characterLimitWarning =
            holder.findViewById(ConfigurationViewIds.character_limit_warning) as TextView

        val ctx = context
        // Drops the watcher left on this view by an earlier bind, before the text is refilled.
        (notificationMessageEditText.tag as? TextWatcher)?.let {
            notificationMessageEditText.removeTextChangedListener(it)
        }
        notificationMessageEditText.apply {
            if (!hasFocus()) {
                requestFocus()
            }
            // Posted on the view, so the keyboard request runs 100 ms after this bind returns.
            postDelayed({
                showSoftInput(ctx)
            }, SHOW_KEYBOARD_DELAY)
            filters = arrayOf(
                InputFilter.LengthFilter(MESSAGE_MAX_LENGTH),
                SymbolBlockingInputFilter(ctx)
            )
            setOnTouchListener(SeekBarTouchListener(1))
            // The text is filled before the new watcher is attached, so this setText does not
            // notify messageChangedListener; the next statement reports the message explicitly.
            setText(message)
        }
        messageChangedListener?.invoke(message)
        // The length filter stops input at 100 characters, so the warning shows exactly when the
        // message is full: 99 characters hide it, 100 show it.
        setWarningState(message.length >= MESSAGE_MAX_LENGTH)
        notificationMessageEditText.tag = notificationMessageEditText.doAfterTextChanged {
            // Keeping message current means a later bind restores what the user typed.
            message = it.toString()
            messageChangedListener?.invoke(it.toString())
            setWarningState(it.toString().length >= MESSAGE_MAX_LENGTH)
        }
    }

    companion object {
        private const val MESSAGE_MAX_LENGTH = 100
        private const val SHOW_KEYBOARD_DELAY = 100L

        /**
         * Focus is requested again in case it moved during the delay; SHOW_IMPLICIT asks for the
         * keyboard without forcing it.
         */
        private fun EditText.showSoftInput(ctx: Context) {
            requestFocus()
            val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

}
