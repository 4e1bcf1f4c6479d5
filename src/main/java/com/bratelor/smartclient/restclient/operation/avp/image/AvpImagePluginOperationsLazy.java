/*
 * Stores a provider and gives Kotlin's lazy a function that calls it, so constructing this
 * AvpImagePluginOperations does not invoke the provider.
 */
package com.bratelor.smartclient.restclient.operation.avp.image;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class AvpImagePluginOperationsLazy implements AvpImagePluginOperations {
    public final Function0 provider;

    public AvpImagePluginOperationsLazy(final Function0 provider) {
        this.provider = provider;
        // The lazy wrapper is created but not kept
        LazyKt.lazy(new Function0<AvpImagePluginOperations>() {
            public AvpImagePluginOperations invoke() {
                // Runs only on first lazy access; a result of the wrong type fails the cast with
                // ClassCastException.
                return (AvpImagePluginOperations) provider.invoke();
            }
        });
    }
}
