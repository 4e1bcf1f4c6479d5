package com.bratelor.smartclient.restclient.operation.capabilities;

import kotlin.LazyKt;
import provider.ActionCallback;

public final class CapabilityOperationsImpl implements CapabilityOperations {
    public final ActionCallback provider;

    public CapabilityOperationsImpl(ActionCallback provider) {
        // Stores the callback before passing this on; lazy runs its initializer only on first
        // read.
        this.provider = provider;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(new CapabilityPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
