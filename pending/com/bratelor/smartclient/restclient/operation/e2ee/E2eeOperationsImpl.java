package com.bratelor.smartclient.restclient.operation.e2ee;

import kotlin.LazyKt;
import provider.ActionCallback;

public final class E2eeOperationsImpl implements E2eeOperations {
    public final ActionCallback provider;

    public E2eeOperationsImpl(ActionCallback provider) {
        // Stores the callback before passing this on; lazy runs its initializer only on first
        // read.
        this.provider = provider;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(new E2eePluginOperations_LazyWrappable$providerValue$2(this));
    }
}
