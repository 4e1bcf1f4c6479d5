/*
 * A switch preference that keeps the view holder from its latest bind, so blink() can set and then
 * clear the pressed state of that row's view.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.provider.preference

import android.content.Context
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreference
import androidx.recyclerview.widget.RecyclerView

class BlinkSwitchPreference constructor (
    context: Context
) : SwitchPreference(context) {
    /**
     * Stays null until the first bind, so blink() does nothing before the row has been shown.
     */
    private var viewHolder: RecyclerView.ViewHolder? = null

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        this.viewHolder = holder
        super.onBindViewHolder(holder)
    }

    fun blink() {
        viewHolder?.let {
            it.itemView.isPressed = true
            it.itemView.isPressed = false
        }
    }
}
