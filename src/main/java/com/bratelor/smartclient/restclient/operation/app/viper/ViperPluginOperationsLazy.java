/*
 * Keeps a provider function and wraps it in a Kotlin lazy typed as ViperPluginOperations, so
 * creating the object does not invoke the provider.
 */
package com.bratelor.smartclient.restclient.operation.app.viper;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class ViperPluginOperationsLazy implements ViperPluginOperations {
    public final Function0 provider;

    public ViperPluginOperationsLazy(final Function0 provider) {
        this.provider = provider;
        // The lazy wrapper is created but not kept
        LazyKt.lazy(new Function0<ViperPluginOperations>() {
            public ViperPluginOperations invoke() {
                // A provider result of any other type makes this cast throw ClassCastException.
                return (ViperPluginOperations) provider.invoke();
            }
        });
    }
}
