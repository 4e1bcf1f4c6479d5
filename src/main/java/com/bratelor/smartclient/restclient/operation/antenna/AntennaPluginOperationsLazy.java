/*
 * Keeps a provider function and, in the constructor, wraps it in a Kotlin lazy of
 * AntennaPluginOperations; building the object never calls the provider.
 */
package com.bratelor.smartclient.restclient.operation.antenna;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class AntennaPluginOperationsLazy implements AntennaPluginOperations {
    public final Function0 provider;

    public AntennaPluginOperationsLazy(final Function0 provider) {
        this.provider = provider;
        // The lazy wrapper is created but not kept
        LazyKt.lazy(new Function0<AntennaPluginOperations>() {
            public AntennaPluginOperations invoke() {
                // Runs only on first lazy access and casts the result, which throws
                // ClassCastException for a wrong type.
                return (AntennaPluginOperations) provider.invoke();
            }
        });
    }
}
