/*
 * Handles the passcode dialog's button click: a matching passcode makes the fragment's view
 * visible, starts loading the saved settings and then calls observeData, while any other input
 * closes the activity.
 */
package com.samsung.android.service.stplatform.ui.companionapps.debug.view

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity

class PasscodeConfirmListener(
    private val fragment: DebugSettingsFragment,
    private val editText: EditText,
    private val activity: FragmentActivity,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface?,
        which: Int,
    ) {
        if (fragment.viewModel.getPassword(editText.text.toString())) {
            fragment.view?.visibility = View.VISIBLE
            fragment.viewModel.start()
            fragment.observeData()
        } else {
            // A mismatch, including empty input, ends the whole activity instead of allowing
            // another try.
            activity.finish()
        }
    }
}
