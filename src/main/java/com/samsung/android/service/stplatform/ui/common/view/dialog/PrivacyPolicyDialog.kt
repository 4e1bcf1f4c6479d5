/*
 * Builds a privacy-policy dialog that chooses its setup by type. The updates type gets a titled
 * body in a TextView, where the phrase between link markers becomes a clickable span. Any other
 * type only stores the app label in content. The positive callback receives createContent, which
 * is a fresh Any for every type.
 */
package com.samsung.android.service.stplatform.ui.common.view.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.LinkClickableSpan
import com.samsung.android.service.stplatform.util.PackageInfoUtil.getAppLabel

/**
 * Dialog that shows the privacy policy based on a given [type].
 *
 * @param activity the associated activity
 */
class PrivacyPolicyDialog(activity: FragmentActivity, private val type: Int) :
    BaseDialog(activity) {
    val content: Any

    init {
        when (type) {
            UPDATES_DIALOG_TYPE -> {
                // Only the updates branch stores the activity; each branch must assign content
                // exactly once because it is a val.
                content = activity

                setTitle(
                    activity.getString(
                        R.string.privacy_policy_title_updates_to_privacy_notice,
                        getAppLabel(activity, PackageName.ST_APP.fullName)
                    )
                )

                val textView = TextView(activity).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    val padding = activity.resources.getDimensionPixelSize(
                        R.dimen.common_dialog_layout_padding
                    )
                    setPadding(padding, padding, padding, padding)

                    setTextAppearance(R.style.OneAppUiTheme_TextAppearance_Dialog_Body)

                    // Hides the tap highlight that would otherwise cover the link when pressed.
                    highlightColor = Color.TRANSPARENT
                    // Without a movement method, the ClickableSpan never receives taps.
                    movementMethod = LinkMovementMethod.getInstance()

                    // The resource must contain both markers, start before end; otherwise an index
                    // is -1 and setSpan throws.
                    val rawText = activity.getString(
                        R.string.privacy_policy_body_updates_to_privacy_notice,
                        LINK_TAG_START, LINK_TAG_END
                    )

                    // The link spans the text between the tags once both tags are removed.
                    val linkStartIndex = rawText.indexOf(LINK_TAG_START)

                    // The end marker is searched only after the start marker is removed, so its
                    // index matches the final text. Example: "Read <a>terms</a> now" gives start
                    // 5, then "Read terms</a> now" gives end 10, and the span 5..10 covers
                    // "terms".
                    val textWithoutStartTag = rawText.replace(LINK_TAG_START, "")
                    val linkEndIndex = textWithoutStartTag.indexOf(LINK_TAG_END)

                    val text = textWithoutStartTag.replace(LINK_TAG_END, "")

                    // Inclusive-exclusive means text inserted at the start joins the link but text
                    // inserted at the end does not.
                    val span = SpannableString(text).apply {
                        setSpan(
                            LinkClickableSpan(
                                this@PrivacyPolicyDialog,
                                0
                            ),
                            linkStartIndex,
                            linkEndIndex,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }

                    setText(span)
                }
                setView(textView)
            }

            else -> {
                // Non-update types get no title or view here, only the label.
                content = getAppLabel(activity, activity.packageName)
            }
        }
    }

    override fun createContent(): Any {
        return when (type) {
            INTRODUCTION_DIALOG_TYPE -> Any()
            UPDATES_DIALOG_TYPE -> Any()
            else -> {
                Any()
            }
        }
    }

    private companion object {
        const val INTRODUCTION_DIALOG_TYPE = 0
        const val UPDATES_DIALOG_TYPE = 1
        const val LINK_TAG_START = "<a>"
        const val LINK_TAG_END = "</a>"
    }
}
