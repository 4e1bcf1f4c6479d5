package com.bratelor.smartclient.restclient.operation.indoormap;

import kotlin.LazyKt;
import provider.ActionCallback;

public final class IndoorMapOperationsImpl implements IndoorMapOperations {
    public final ActionCallback provider;

    public IndoorMapOperationsImpl(ActionCallback provider) {
        // Stores the callback before passing this on; lazy runs its initializer only on first
        // read.
        this.provider = provider;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(new IndoorMapPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
