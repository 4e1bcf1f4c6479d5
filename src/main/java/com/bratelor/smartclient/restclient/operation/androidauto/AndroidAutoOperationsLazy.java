/*
 * Implements AndroidAutoOperations by holding a caller-supplied provider and passing it to
 * Kotlin's lazy, which defers running the provider until the first value access.
 */
package com.bratelor.smartclient.restclient.operation.androidauto;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class AndroidAutoOperationsLazy implements AndroidAutoOperations {
    public final Function0 provider;

    public AndroidAutoOperationsLazy(final Function0 provider) {
        this.provider = provider;
        // The lazy wrapper is created but not kept
        LazyKt.lazy(new Function0<AndroidAutoOperations>() {
            public AndroidAutoOperations invoke() {
                // Casts the provider's result, so any other type throws ClassCastException at that
                // point.
                return (AndroidAutoOperations) provider.invoke();
            }
        });
    }
}
