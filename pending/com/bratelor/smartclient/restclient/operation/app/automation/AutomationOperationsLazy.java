package com.bratelor.smartclient.restclient.operation.app.automation;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import provider.ActionCallback;

public final class AutomationOperationsLazy implements AutomationOperations {
    public final ActionCallback provider;

    /**
     * provider is kept as given, unchecked; invoke casts its result to AutomationOperations only
     * when invoke itself runs.
     */
    public AutomationOperationsLazy(final ActionCallback provider) {
        this.provider = provider;
        // The lazy wrapper is created but not kept
        LazyKt.lazy(new Function0<AutomationOperations>() {
            public AutomationOperations invoke() {
                return (AutomationOperations) provider.invoke();
            }
        });
    }
}
