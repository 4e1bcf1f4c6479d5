/*
 * Shows one string-resource message with an OK button that does nothing more; getInputResult
 * returns a new empty Any.
 */
package com.samsung.android.service.stplatform.ui.view.widget.dialog.capability

import android.app.Activity
import dialog.AbstractDialog

class UnselectedCapabilitiesDialog(
    private val activity: Activity,
    message: Int,
) : AbstractDialog<Any>(activity) {
    override fun getInputResult() = Any()

    init {
        setMessage(activity.getString(message))
        setPositiveButton(android.R.string.ok) {}
    }
}
