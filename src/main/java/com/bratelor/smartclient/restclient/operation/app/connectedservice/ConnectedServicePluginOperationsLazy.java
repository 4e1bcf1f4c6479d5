/*
 * Implements ConnectedServicePluginOperations around a stored provider function; the constructor
 * builds a Kotlin lazy wrapper, so the provider is not called during construction.
 */
package com.bratelor.smartclient.restclient.operation.app.connectedservice;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class ConnectedServicePluginOperationsLazy implements ConnectedServicePluginOperations {
    public final Function0 provider;

    public ConnectedServicePluginOperationsLazy(final Function0 provider) {
        this.provider = provider;
        // The lazy wrapper is created but not kept
        LazyKt.lazy(new Function0<ConnectedServicePluginOperations>() {
            public ConnectedServicePluginOperations invoke() {
                // Runs on the first lazy access only, and casting a result of the wrong type
                // throws ClassCastException.
                return (ConnectedServicePluginOperations) provider.invoke();
            }
        });
    }
}
