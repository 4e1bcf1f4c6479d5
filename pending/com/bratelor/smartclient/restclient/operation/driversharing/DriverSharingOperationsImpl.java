package com.bratelor.smartclient.restclient.operation.driversharing;

import kotlin.LazyKt;
import provider.ActionCallback;

public final class DriverSharingOperationsImpl implements DriverSharingOperations {
    public final ActionCallback provider;

    public DriverSharingOperationsImpl(ActionCallback provider) {
        // Stores the callback before passing this on; lazy runs its initializer only when value is
        // first read.
        this.provider = provider;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(new DriverSharingPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
