/*
 * Floating widget form of MuteableCallWidgetView that supplies its mute button, progress bar and
 * success tick from a FloatingCallWidgetBinding.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view.views

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import app.ui.panel.FloatingCallWidgetBinding

class FloatingCallWidgetView(context: Context) : MuteableCallWidgetView(context) {
    /**
     * Must be assigned before any getter runs, or the lateinit access throws;
     * CallWidgetStateRunnable reaches the views through these getters.
     */
    lateinit var layoutBinding: FloatingCallWidgetBinding

    public override fun getMuteButton(): Button {
        val button = layoutBinding.floatingWidgetMuteAllButton
        return button
    }

    public override fun getMuteProgressBar(): ProgressBar {
        val progressBar = layoutBinding.floatingWidgetProgressBar
        return progressBar
    }

    public override fun getSuccessTickerView(): ImageView {
        val imageView = layoutBinding.floatingWidgetSuccessTick
        return imageView
    }
}
