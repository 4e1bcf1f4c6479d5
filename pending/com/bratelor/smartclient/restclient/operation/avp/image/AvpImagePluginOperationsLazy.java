package com.bratelor.smartclient.restclient.operation.avp.image;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import provider.ActionCallback;

public final class AvpImagePluginOperationsLazy implements AvpImagePluginOperations {
    public final ActionCallback provider;

    /**
     * provider is stored unchecked; a result that is not AvpImagePluginOperations fails only once
     * invoke runs.
     */
    public AvpImagePluginOperationsLazy(final ActionCallback provider) {
        this.provider = provider;
        // The lazy wrapper is created but not kept
        LazyKt.lazy(new Function0<AvpImagePluginOperations>() {
            public AvpImagePluginOperations invoke() {
                return (AvpImagePluginOperations) provider.invoke();
            }
        });
    }
}
