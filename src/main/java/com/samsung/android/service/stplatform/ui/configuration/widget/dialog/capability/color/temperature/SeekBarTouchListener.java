/*
 * Touch listener whose behaviour is set by touchMode. Mode 0 holds off parent interception for a
 * whole press and consumes the event. Any other mode blocks interception except on scroll events,
 * then lets the view handle the touch normally.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.temperature;

import android.view.MotionEvent;
import android.view.View;

public final class SeekBarTouchListener implements View.OnTouchListener {
    public final int touchMode;

    public SeekBarTouchListener(int touchMode) {
        this.touchMode = touchMode;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (touchMode) {
            case 0:
                // Keep the parent from intercepting between down and up/cancel
                int action = motionEvent.getAction();
                // Action 0 is ACTION_DOWN. Action 1 is ACTION_UP and action 3 is ACTION_CANCEL,
                // and either of these releases the parent again.
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                // The event is fed to the view directly and true is returned, so no other handling
                // sees it.
                view.onTouchEvent(motionEvent);
                return true;
            default:
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // Masking with 255 removes the pointer-index bits. Action 8 is ACTION_SCROLL,
                // which lets the parent intercept again.
                if ((motionEvent.getAction() & 255) == 8) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
        }
    }
}
