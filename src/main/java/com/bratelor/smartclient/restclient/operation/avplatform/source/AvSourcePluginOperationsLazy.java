/*
 * Holds a provider function and hands Kotlin's lazy a function that calls it and casts the result
 * to AvSourcePluginOperations, deferring the call until first access.
 */
package com.bratelor.smartclient.restclient.operation.avplatform.source;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class AvSourcePluginOperationsLazy implements AvSourcePluginOperations {
    public final Function0 provider;

    public AvSourcePluginOperationsLazy(final Function0 provider) {
        this.provider = provider;
        // The lazy wrapper is created but not kept
        LazyKt.lazy(new Function0<AvSourcePluginOperations>() {
            public AvSourcePluginOperations invoke() {
                // A provider result of any other type makes this cast throw ClassCastException.
                return (AvSourcePluginOperations) provider.invoke();
            }
        });
    }
}
