package com.bratelor.smartclient.restclient.operation.hub.group;

import kotlin.LazyKt;
import provider.ActionCallback;

public final class HubGroupOperationsImpl implements HubGroupOperations {
    public final ActionCallback provider;

    public HubGroupOperationsImpl(ActionCallback provider) {
        // Stores the callback before passing this on; lazy runs its initializer only on first
        // read.
        this.provider = provider;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(new HubGroupPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
