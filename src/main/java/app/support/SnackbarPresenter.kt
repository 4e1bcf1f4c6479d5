/*
 * Shows at most one snackbar for each key, using the key text as the message.
 */
package app.support

import android.app.Activity
import com.google.android.material.snackbar.Snackbar

object SnackbarPresenter {

    /**
     * A null key is allowed and is stored like any other key.
     */
    val snackbarsByKey = linkedMapOf<String?, Snackbar>()

    fun showSnackbar(activity: Activity, key: String?, isDurationLong: Boolean) {
        val parentView = activity.window.decorView
        val currentAnchorView = snackbarsByKey[key]
        // Only one snackbar per key is shown at a time.
        if (currentAnchorView == null) {
            val duration = if (isDurationLong) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT
            // A null key is shown as an empty message.
            val snackBar = Snackbar.make(parentView, key.orEmpty(), duration)
            // The callback receives the same key the snackbar is stored under.
            snackBar.addCallback(SnackbarKeyCallback(key))
            snackBar.show()
            snackbarsByKey[key] = snackBar
        }
    }
}
