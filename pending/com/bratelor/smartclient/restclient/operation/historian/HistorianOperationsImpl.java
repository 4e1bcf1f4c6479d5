package com.bratelor.smartclient.restclient.operation.historian;

import kotlin.LazyKt;
import provider.ActionCallback;

public final class HistorianOperationsImpl implements HistorianOperations {
    public final ActionCallback provider;

    public HistorianOperationsImpl(ActionCallback provider) {
        // Stores the callback before passing this on; lazy runs its initializer only on first
        // read.
        this.provider = provider;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(new HistorianPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
