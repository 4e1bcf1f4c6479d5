/*
 * Holds a provider function for InstalledEndpointAppOperations and wraps it in a Kotlin lazy whose
 * function runs the provider only when the value is first requested.
 */
package com.bratelor.smartclient.restclient.operation.app.endpoint.installed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class InstalledEndpointAppOperationsLazy implements InstalledEndpointAppOperations {
    public final Function0 provider;

    public InstalledEndpointAppOperationsLazy(final Function0 provider) {
        this.provider = provider;
        // The lazy wrapper is created but not kept
        LazyKt.lazy(new Function0<InstalledEndpointAppOperations>() {
            public InstalledEndpointAppOperations invoke() {
                // The result is cast, so a provider returning another type causes a
                // ClassCastException here.
                return (InstalledEndpointAppOperations) provider.invoke();
            }
        });
    }
}
