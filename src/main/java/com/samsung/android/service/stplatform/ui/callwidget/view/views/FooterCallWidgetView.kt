/*
 * Footer form of MuteableCallWidgetView that takes its mute button, progress bar and success tick
 * from a FooterCallWidgetBinding.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view.views

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import app.ui.panel.FooterCallWidgetBinding

class FooterCallWidgetView(context: Context) : MuteableCallWidgetView(context) {
    /**
     * Must be assigned before any getter is called, or the lateinit access throws; the mute
     * feedback in CallWidgetStateRunnable uses these getters.
     */
    lateinit var layoutBinding: FooterCallWidgetBinding

    public override fun getMuteButton(): Button {
        val button = layoutBinding.footerMuteAllButton
        return button
    }

    public override fun getMuteProgressBar(): ProgressBar {
        val progressBar = layoutBinding.footerProgressBar
        return progressBar
    }

    public override fun getSuccessTickerView(): ImageView {
        val imageView = layoutBinding.footerSuccessTick
        return imageView
    }
}
