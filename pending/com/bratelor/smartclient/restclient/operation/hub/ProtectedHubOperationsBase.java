package com.bratelor.smartclient.restclient.operation.hub;

import kotlin.LazyKt;
import provider.ActionCallback;

public abstract class ProtectedHubOperationsBase implements ProtectedHubOperations {
    public final ActionCallback provider;

    public ProtectedHubOperationsBase(ActionCallback provider) {
        // Runs before any subclass field is assigned, so the captured this is only partly built.
        this.provider = provider;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(new ProtectedHubOperations_LazyWrappable$providerValue$2(this));
    }
}
