/*
 * Stores a provider and builds a Kotlin lazy of GroovyAppOperations from it; the provider runs
 * only on the first access to that lazy value.
 */
package com.bratelor.smartclient.restclient.operation.app.groovy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class GroovyAppOperationsLazy implements GroovyAppOperations {
    public final Function0 provider;

    public GroovyAppOperationsLazy(final Function0 provider) {
        this.provider = provider;
        // The lazy wrapper is created but not kept
        LazyKt.lazy(new Function0<GroovyAppOperations>() {
            public GroovyAppOperations invoke() {
                // The cast throws ClassCastException if the provider returns another type.
                return (GroovyAppOperations) provider.invoke();
            }
        });
    }
}
