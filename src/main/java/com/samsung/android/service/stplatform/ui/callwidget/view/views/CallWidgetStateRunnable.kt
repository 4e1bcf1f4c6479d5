/*
 * Runnable for two steps of the mute feedback on a MuteableCallWidgetView: id 0 swaps the progress
 * bar for the success tick, and any other id hides the tick and resets the mute button's text
 * colour.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view.views

import androidx.core.content.ContextCompat
import app.resources6.ColorRes

class CallWidgetStateRunnable(private val owner: MuteableCallWidgetView, private val id: Int) : Runnable {
    override fun run() {
        val int = this.id
        when (int) {
            0 -> {
                owner.getMuteProgressBar().setVisibility(8)
                owner.getSuccessTickerView().setVisibility(0)
            }
            else -> {
                owner.getSuccessTickerView().setVisibility(8)
                owner.getMuteButton().setTextColor(ContextCompat.getColor(owner.getContext(), ColorRes.basic_main_text))
            }
        }
    }
}
