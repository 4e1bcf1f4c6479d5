package com.bratelor.smartclient.restclient.operation.hub.api;

import kotlin.LazyKt;
import provider.ActionCallback;

public final class HubApiOperationsImpl implements HubApiOperations {
    public final ActionCallback provider;

    public HubApiOperationsImpl(ActionCallback provider) {
        // Stores the callback before passing this on; lazy runs its initializer only on first
        // read.
        this.provider = provider;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(new HubApiPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
