/*
 * Hosts the debug settings screen and wires its two buttons. Cancel closes the activity at once.
 * Save first shows a confirmation dialog, and only its OK button asks the fragment in the content
 * view to save its values. Dismissing that dialog with cancel stores nothing.
 */
package com.samsung.android.service.stplatform.ui.view.companionapps.debug

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import resources.R

@AndroidEntryPoint
class DebugSettingsActivity : Hilt_DebugSettingsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_debug_settings)

        findViewById<Button>(R.id.save_button).setOnClickListener {
            onSaveClicked(it)
        }
        findViewById<Button>(R.id.cancel_button).setOnClickListener {
            onCancelClicked(it)
        }
    }

    private fun onSaveClicked(view: View) {
        showSaveConfirmation()
    }

    private fun onCancelClicked(view: View) {
        finish()
    }

    /**
     * Dialog callback that ignores the interface and button index, so any positive click leads
     * straight to saving.
     */
    private fun onSaveConfirmed(di: DialogInterface, i: Int) {
        saveFragmentSettings()
    }

    fun saveFragmentSettings() {
        // Finds the fragment by the content view id and casts it. That container must therefore
        // hold a DebugSettingsFragment when OK is pressed.
        val fragment = supportFragmentManager.findFragmentById(R.id.content_view) as DebugSettingsFragment
        fragment.saveSettings()
    }

    fun showSaveConfirmation() {
        AlertDialog
            .Builder(this)
            .setTitle("Debug Settings")
            .setMessage("To save values, process will be died.")
            .setPositiveButton(getString(android.R.string.ok)) { di: DialogInterface, i: Int -> this.onSaveConfirmed(di, i) }
            .setNegativeButton(getString(android.R.string.cancel), null)
            .create()
            .show()
    }
}
