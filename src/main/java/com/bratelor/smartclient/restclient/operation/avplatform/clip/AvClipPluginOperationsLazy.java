/*
 * Keeps a provider function and wraps it in a Kotlin lazy of AvClipPluginOperations, so the
 * provider runs on first value access, not at construction.
 */
package com.bratelor.smartclient.restclient.operation.avplatform.clip;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class AvClipPluginOperationsLazy implements AvClipPluginOperations {
    public final Function0 provider;

    public AvClipPluginOperationsLazy(final Function0 provider) {
        this.provider = provider;
        // The lazy wrapper is created but not kept
        LazyKt.lazy(new Function0<AvClipPluginOperations>() {
            public AvClipPluginOperations invoke() {
                // The cast throws ClassCastException if the provider's result is another type.
                return (AvClipPluginOperations) provider.invoke();
            }
        });
    }
}
