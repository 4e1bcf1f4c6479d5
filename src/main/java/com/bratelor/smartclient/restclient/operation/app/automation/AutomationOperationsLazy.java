/*
 * Stores a provider function and wraps it in a Kotlin lazy typed as AutomationOperations, so
 * constructing the object does not run the provider.
 */
package com.bratelor.smartclient.restclient.operation.app.automation;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class AutomationOperationsLazy implements AutomationOperations {
    public final Function0 provider;

    public AutomationOperationsLazy(final Function0 provider) {
        this.provider = provider;
        // The lazy wrapper is created but not kept
        LazyKt.lazy(new Function0<AutomationOperations>() {
            public AutomationOperations invoke() {
                // The cast fails with ClassCastException if the provider yields another type.
                return (AutomationOperations) provider.invoke();
            }
        });
    }
}
