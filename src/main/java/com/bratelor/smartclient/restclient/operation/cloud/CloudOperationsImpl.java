package com.bratelor.smartclient.restclient.operation.cloud;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class CloudOperationsImpl implements CloudOperations {
    public final Function0 provider;

    public CloudOperationsImpl(Function0 provider) {
        // Stores the callback before passing this on; lazy runs its initializer only on first
        // read.
        this.provider = provider;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(() -> provider.invoke());
    }
}
