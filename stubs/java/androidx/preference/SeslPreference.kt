// Stand-in for the vendor preference library's summary-colour member of Preference (x(int) in the callers), which the
// androidx preference library does not have: it recolours the summary the preference shows now.
package androidx.preference

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Shows the current summary in [color]; a summary set later takes its own colour again. */
fun Preference.x(color: Int) {
    val text = summary ?: return
    summary = SpannableString(text.toString()).apply {
        setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

private val dividerStartMargins = java.util.WeakHashMap<Preference, Int>()

/**
 * The vendor preference's left margin of the divider under its row (L in the callers); androidx draws
 * no per-row divider inset, so the margin is kept on the preference for whoever lays the row out.
 */
var Preference.L: Int
    get() = dividerStartMargins[this] ?: 0
    set(value) {
        dividerStartMargins[this] = value
    }
