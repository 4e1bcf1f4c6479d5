/*
 * Stores a provider and wraps it in a Kotlin lazy of AvStreamPluginOperations, so the provider
 * runs on first access to that value and never during construction.
 */
package com.bratelor.smartclient.restclient.operation.avplatform.stream;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class AvStreamPluginOperationsLazy implements AvStreamPluginOperations {
    public final Function0 provider;

    public AvStreamPluginOperationsLazy(final Function0 provider) {
        this.provider = provider;
        // The lazy wrapper is created but not kept
        LazyKt.lazy(new Function0<AvStreamPluginOperations>() {
            public AvStreamPluginOperations invoke() {
                // The cast throws ClassCastException if the provider returns another type.
                return (AvStreamPluginOperations) provider.invoke();
            }
        });
    }
}
