/*
 * Implements AvSourceOperations by storing a provider and building a Kotlin lazy around it;
 * construction alone never calls the provider.
 */
package com.bratelor.smartclient.restclient.operation.avplatform.source;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class AvSourceOperationsLazy implements AvSourceOperations {
    public final Function0 provider;

    public AvSourceOperationsLazy(final Function0 provider) {
        this.provider = provider;
        // The lazy wrapper is created but not kept
        LazyKt.lazy(new Function0<AvSourceOperations>() {
            public AvSourceOperations invoke() {
                // Runs only on first lazy access, and a wrong result type makes the cast throw
                // ClassCastException.
                return (AvSourceOperations) provider.invoke();
            }
        });
    }
}
