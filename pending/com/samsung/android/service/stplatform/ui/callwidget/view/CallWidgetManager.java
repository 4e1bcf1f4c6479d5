package com.samsung.android.service.stplatform.ui.callwidget.view;

import android.content.Context;

import com.samsung.android.service.stplatform.ui.callwidget.viewmodel.CallWidgetCustomViewModel;

import kotlinx.coroutines.c0_2;

/**
 * callWidgetView starts null. context and viewModel are fixed at construction.
 */
public final class CallWidgetManager {
    public final Context context;
    public CallWidgetStateManager callWidgetView = null;
    public int callState;
    public final CallWidgetCustomViewModel viewModel;

    public CallWidgetManager(Context context, CallWidgetCustomViewModel callWidgetCustomViewModel) {
        this.context = context;
        this.viewModel = callWidgetCustomViewModel;
    }

    /**
     * newState is handed to CallWidgetManager$processCallStateChange$1 together with this manager.
     */
    public final synchronized void processCallStateChange(int newState) {
        c0_2.u(c0_2.c(), null, null, new CallWidgetManager$processCallStateChange$1(newState, this, null), 3);
    }
}
