/*
 * Builds a dialog from an inflated layout resource over a transparent window background, and hooks
 * up dismiss and cancel listeners that are each given this dialog. Each show() call first posts
 * showDelayAction, if one is set, to the main looper after showDelayMillis, and then shows the
 * dialog at once. The action and delay must be set before show() for the action to be scheduled.
 */
package com.samsung.android.service.stplatform.ui.common.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import app.logging.RegistryHolder;
import app.resources2.LayoutRes;
import app.util2.UnitObject;

public final class ShowLoadingDialog extends BaseDialog {
    /**
     * Bound to the main looper, so posted actions run on the UI thread whichever thread calls
     * show().
     */
    public final Handler mainHandler;
    public boolean pendingShow;
    public long showDelayMillis;
    public Runnable showDelayAction;

    @Override
    public final void show() {
        Runnable runnable = this.showDelayAction;
        if (runnable != null) {
            // Nothing here removes an earlier post, so each show() call schedules its own run of
            // the action.
            mainHandler.postDelayed(runnable, this.showDelayMillis);
        }
        super.show();
    }

    public ShowLoadingDialog(FragmentActivity activity) {
        super(activity);
        this.mainHandler = new Handler(Looper.getMainLooper());
        LayoutInflater layoutInflater = getLayoutInflater();
        int i = LayoutRes.show_loading_dialog_layout;
        setView(layoutInflater.inflate(i, null, false));
        UnitObject unitObject = null;
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(17);
            unitObject = UnitObject.instance;
        }
        // unitObject stays null only when getWindow() returned null, so this logs exactly that
        // case, after the background and gravity setup was skipped.
        if (unitObject == null) {
            RegistryHolder.logger.error("Window is null, can not init ShowLoadingDialog");
        }
        setOnDismissListener(new AutoDismissListener(this));
        setOnCancelListener(new AutoDismissCancelListener(this));
    }

    @Override
    public final Object createContent() {
        return new Object();
    }
}
