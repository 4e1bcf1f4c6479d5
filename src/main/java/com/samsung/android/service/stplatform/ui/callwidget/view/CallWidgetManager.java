/*
 * Holds the widget context and view model, and forwards call-state changes to
 * handleCallStateChange on the main thread.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view;

import android.content.Context;

import com.samsung.android.service.stplatform.ui.callwidget.viewmodel.CallWidgetCustomViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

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
     * newState is handed to handleCallStateChange on the main thread.
     */
    public final synchronized void processCallStateChange(int newState) {
        // A fresh MainScope is made on each call, and the work is dispatched rather than run
        // inline, so the handler runs after this method returns. synchronized guards only the
        // launch, not the handler.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            HandleCallStateChangeKt.handleCallStateChange(this, newState);
            return Unit.INSTANCE;
        });
    }
}
