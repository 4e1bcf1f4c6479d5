/*
 * Holds a provider function and wraps it in a Kotlin lazy of AvpClipPluginOperations, so the
 * provider runs only when that value is first read.
 */
package com.bratelor.smartclient.restclient.operation.avp.clip;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class AvpClipPluginOperationsLazy implements AvpClipPluginOperations {
    public final Function0 provider;

    public AvpClipPluginOperationsLazy(final Function0 provider) {
        this.provider = provider;
        // The lazy wrapper is created but not kept
        LazyKt.lazy(new Function0<AvpClipPluginOperations>() {
            public AvpClipPluginOperations invoke() {
                // The cast raises ClassCastException if the provider returns another type.
                return (AvpClipPluginOperations) provider.invoke();
            }
        });
    }
}
