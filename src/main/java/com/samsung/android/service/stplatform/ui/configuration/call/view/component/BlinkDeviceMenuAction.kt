/*
 * Looks up the switch preference whose key is the given device id and sets its item view pressed
 * and then unpressed, giving that row a brief press state when the action runs.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.view.component

import androidx.preference.PreferenceFragmentCompat
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.BlinkSwitchPreference

class BlinkDeviceMenuAction(private val fragment: PreferenceFragmentCompat, private val blinkDeviceId: String): ()->Unit {

    override fun invoke () {
        // Nothing happens when no preference has this key or when the preference has no bound
        // holder.
        fragment.findPreference<BlinkSwitchPreference>(blinkDeviceId)?.run {
            // press and release the bound item so that it blinks
            holder?.let { viewHolder ->
                viewHolder.itemView.isPressed = true
                viewHolder.itemView.isPressed = false
            }
        }
    }
}
