package app.support

import com.google.android.material.snackbar.Snackbar

/** Forgets the snackbar shown for [key] once it is dismissed, so the key can show one again. */
class SnackbarKeyCallback(private val key: String?) : Snackbar.Callback() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        SnackbarPresenter.snackbarsByKey.remove(key)
    }
}
