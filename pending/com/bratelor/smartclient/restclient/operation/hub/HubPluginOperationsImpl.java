package com.bratelor.smartclient.restclient.operation.hub;

import kotlin.LazyKt;
import provider.ActionCallback;

public final class HubPluginOperationsImpl implements HubPluginOperations {
    public final ActionCallback provider;

    public HubPluginOperationsImpl(ActionCallback provider) {
        // Stores the callback before passing this on; lazy runs its initializer only on first
        // read.
        this.provider = provider;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(new HubPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
