package com.bratelor.smartclient.restclient.operation.app.groovy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import provider.ActionCallback;

public final class GroovyAppOperationsLazy implements GroovyAppOperations {
    public final ActionCallback provider;

    /**
     * provider is stored unchecked; invoke casts its result to GroovyAppOperations only when
     * invoke is called.
     */
    public GroovyAppOperationsLazy(final ActionCallback provider) {
        this.provider = provider;
        // The lazy wrapper is created but not kept
        LazyKt.lazy(new Function0<GroovyAppOperations>() {
            public GroovyAppOperations invoke() {
                return (GroovyAppOperations) provider.invoke();
            }
        });
    }
}
