package com.bratelor.smartclient.restclient.operation.avplatform.source;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import provider.ActionCallback;

public final class AvSourceOperationsLazy implements AvSourceOperations {
    public final ActionCallback provider;

    /**
     * provider is stored unchecked; invoke casts its result to AvSourceOperations only when invoke
     * is called.
     */
    public AvSourceOperationsLazy(final ActionCallback provider) {
        this.provider = provider;
        // The lazy wrapper is created but not kept
        LazyKt.lazy(new Function0<AvSourceOperations>() {
            public AvSourceOperations invoke() {
                return (AvSourceOperations) provider.invoke();
            }
        });
    }
}
