package com.bratelor.smartclient.restclient.operation.discovery;

import kotlin.LazyKt;
import provider.ActionCallback;

public final class DiscoveryOperationsImpl implements DiscoveryOperations {
    public final ActionCallback provider;

    public DiscoveryOperationsImpl(ActionCallback provider) {
        // Stores the callback before passing this on; lazy runs its initializer only on first
        // read.
        this.provider = provider;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(new DiscoveryPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
