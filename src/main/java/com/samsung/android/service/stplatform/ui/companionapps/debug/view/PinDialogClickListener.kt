/*
 * Handles dialog buttons by the action fixed at construction and ignores which button was pressed.
 * SAVE_AND_FINISH gathers the fragment's preference values into DebugSettingsData and passes them
 * to saveAndFinalize. Any other action finishes the activity.
 */
package com.samsung.android.service.stplatform.ui.companionapps.debug.view

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.ui.companionapps.debug.viewmodel.DebugSettingsData

/**
 * Listener for dialog clicks, handling debug setting saves and finalization.
 */
class PinDialogClickListener(
    private val activity: FragmentActivity,
    private val action: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action) {
            SAVE_AND_FINISH -> {
                // Requires content_view to hold a DebugSettingsFragment; the cast throws
                // otherwise.
                val fragment =
                    activity.supportFragmentManager.findFragmentById(R.id.content_view) as DebugSettingsFragment
                // A missing preference falls back to "Production" for the server and to false for
                // each switch.
                fragment.viewModel.saveAndFinalize(
                    DebugSettingsData(
                        iotServerConfig = fragment.iotServerPreference?.value ?: "Production",
                        ppTestMode = fragment.ppTestModePreference?.isChecked ?: false,
                        airPurifierTestMode = fragment.airPurifierTestModePreference?.isChecked
                            ?: false,
                        scpmTestMode = fragment.scpmTestModePreference?.isChecked ?: false,
                    ),
                )
            }

            else -> activity.finish()
        }
    }

    companion object {
        private const val SAVE_AND_FINISH = 0
        private const val FINISH_ACTIVITY = 1
    }
}
