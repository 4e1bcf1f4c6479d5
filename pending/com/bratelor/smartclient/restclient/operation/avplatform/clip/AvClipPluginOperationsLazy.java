package com.bratelor.smartclient.restclient.operation.avplatform.clip;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import provider.ActionCallback;

public final class AvClipPluginOperationsLazy implements AvClipPluginOperations {
    public final ActionCallback provider;

    /**
     * provider is kept as given; the cast to AvClipPluginOperations runs inside invoke, never in
     * this constructor.
     */
    public AvClipPluginOperationsLazy(final ActionCallback provider) {
        this.provider = provider;
        // The lazy wrapper is created but not kept
        LazyKt.lazy(new Function0<AvClipPluginOperations>() {
            public AvClipPluginOperations invoke() {
                return (AvClipPluginOperations) provider.invoke();
            }
        });
    }
}
