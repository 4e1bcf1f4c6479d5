package com.bratelor.smartclient.restclient.operation.hub;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class HubPluginOperationsImpl implements HubPluginOperations {
    public final Function0 provider;

    public HubPluginOperationsImpl(Function0 provider) {
        // Stores the callback before passing this on; lazy runs its initializer only on first
        // read.
        this.provider = provider;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(() -> provider.invoke());
    }
}
