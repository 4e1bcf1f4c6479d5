/*
 * Base LinearLayout for widgets with a mute button. Subclasses supply the button, progress bar and
 * tick view; this class toggles clicks and shows timed feedback.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view.views;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public abstract class MuteableCallWidgetView extends LinearLayout {
    public MuteableCallWidgetView(Context context) {
        super(context);
    }

    public abstract Button getMuteButton();

    public abstract ProgressBar getMuteProgressBar();

    public abstract ImageView getSuccessTickerView();

    public final void setMuteEnabled(boolean enabled) {
        getMuteButton().setClickable(enabled);
    }

    /**
     * Color 0 hides the button text and visibility 0 is VISIBLE. Two runnables then follow, at 1.5
     * and 3 seconds, on this view's handler.
     */
    public final void showMuteFeedback() {
        getMuteButton().setTextColor(0);
        getMuteProgressBar().setVisibility(0);
        postDelayed(new CallWidgetStateRunnable(this, 0), 1500L);
        postDelayed(new CallWidgetStateRunnable(this, 1), 3000L);
    }
}
