package com.bratelor.smartclient.restclient.operation.homeinsight;

import kotlin.LazyKt;
import provider.ActionCallback;

public final class HomeInsightOperationsImpl implements HomeInsightOperations {
    public final ActionCallback provider;

    public HomeInsightOperationsImpl(ActionCallback provider) {
        // Stores the callback before passing this on; lazy runs its initializer only when value is
        // first read.
        this.provider = provider;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(new HomeInsightPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
