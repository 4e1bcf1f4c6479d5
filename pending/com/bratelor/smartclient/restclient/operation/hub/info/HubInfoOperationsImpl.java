package com.bratelor.smartclient.restclient.operation.hub.info;

import kotlin.LazyKt;
import provider.ActionCallback;

public final class HubInfoOperationsImpl implements HubInfoOperations {
    public final ActionCallback provider;

    public HubInfoOperationsImpl(ActionCallback provider) {
        // Stores the callback before passing this on; lazy runs its initializer only on first
        // read.
        this.provider = provider;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(new HubInfoPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
