package com.bratelor.smartclient.restclient.operation.cloud;

import kotlin.LazyKt;
import provider.ActionCallback;

public final class CloudOperationsImpl implements CloudOperations {
    public final ActionCallback provider;

    public CloudOperationsImpl(ActionCallback provider) {
        // Stores the callback before passing this on; lazy runs its initializer only on first
        // read.
        this.provider = provider;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(new CloudPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
