package com.bratelor.smartclient.restclient.operation.geolocation;

import kotlin.LazyKt;
import provider.ActionCallback;

public final class GeolocationOperationsImpl implements GeolocationOperations {
    public final ActionCallback provider;

    public GeolocationOperationsImpl(ActionCallback provider) {
        // Stores the callback before passing this on; lazy runs its initializer only when value is
        // first read.
        this.provider = provider;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(new GeolocationPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
