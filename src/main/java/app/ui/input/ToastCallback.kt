package app.ui.input

import android.widget.Toast

/** Clears the filter's toast once it is hidden, so the next rejected character shows a new one. */
class ToastCallback(private val filter: SymbolBlockingInputFilter) : Toast.Callback() {
    override fun onToastHidden() {
        filter.toast = null
    }
}
