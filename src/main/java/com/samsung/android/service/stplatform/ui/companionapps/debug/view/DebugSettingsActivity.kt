/*
 * Hosts the debug settings screen and wires its two buttons. Save asks for confirmation first, and
 * its OK hands the saving to PinDialogClickListener. Cancel closes the activity without saving.
 */
package com.samsung.android.service.stplatform.ui.companionapps.debug.view

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.samsung.android.service.stplatform.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity for displaying debug settings.
 */
@AndroidEntryPoint
class DebugSettingsActivity : Hilt_DebugSettingsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_settings)

        // The ?. skips wiring when the layout lacks the button. The dialog's Cancel has no
        // listener, so it only dismisses the dialog.
        findViewById<Button>(R.id.save_button)?.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle("Debug Settings")
                .setMessage("To save values, process will be died.")
                .setPositiveButton(
                    getString(android.R.string.ok),
                    PinDialogClickListener(this, SAVE_AND_FINISH),
                )
                .setNegativeButton(getString(android.R.string.cancel), null)
                .show()
        }

        findViewById<Button>(R.id.cancel_button)?.setOnClickListener {
            finish()
        }
    }

    /**
     * SAVE_AND_FINISH must equal the constant of the same name in PinDialogClickListener, which
     * compares the raw Int.
     */
    companion object {
        // Action of PinDialogClickListener that saves the debug settings.
        private const val SAVE_AND_FINISH = 0
    }
}
