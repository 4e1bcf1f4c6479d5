/*
 * An input filter that rejects a whole insertion if any of its characters is a surrogate or an
 * other-symbol, or matches the Unicode symbol class. On a rejection it shows a short toast, but
 * only when the stored toast is null.
 */
package app.ui.input

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.widget.Toast
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import java.util.regex.Pattern

class SymbolBlockingInputFilter(context: Context?) : InputFilter {
    val context: Context?
    var toast: Toast? = null

    init {
        this.context = context
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dStart: Int,
        dEnd: Int
    ): CharSequence {
        val length = source.length
        var i = 0
        // Checks every character of source, from index 0 to its length, not just the start to end
        // range.
        while (i < length) {
            val type = Character.getType(
                source.get(i))
            // Surrogates (19), other symbols (28) and any symbol character are rejected.
            if (type == 19 || type == 28
                || Pattern.compile("\\p{S}").matcher(source.get(i).toString()).matches()
            ) {
                if (toast == null) {
                    val newToast = Toast.makeText(context, StringResourceIds.cant_enter_this_character, 0)
                    newToast.addCallback(ToastCallback(this))
                    newToast.show()
                    toast = newToast
                }
                // Returning the replaced range of dest keeps the old text, so the entire new input
                // is dropped, not just the bad character.
                return dest.subSequence(dStart, dEnd)
            }
            i++
        }
        return source
    }
}
