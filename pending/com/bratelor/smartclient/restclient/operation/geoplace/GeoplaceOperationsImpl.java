package com.bratelor.smartclient.restclient.operation.geoplace;

import kotlin.LazyKt;
import provider.ActionCallback;

public final class GeoplaceOperationsImpl implements GeoplaceOperations {
    public final ActionCallback provider;

    public GeoplaceOperationsImpl(ActionCallback provider) {
        // Stores the callback before passing this on; lazy runs its initializer only on first
        // read.
        this.provider = provider;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(new GeoplacePluginOperations_LazyWrappable$providerValue$2(this));
    }
}
