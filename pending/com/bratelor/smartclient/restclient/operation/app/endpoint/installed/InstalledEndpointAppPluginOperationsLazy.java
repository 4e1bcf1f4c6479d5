package com.bratelor.smartclient.restclient.operation.app.endpoint.installed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import provider.ActionCallback;

public final class InstalledEndpointAppPluginOperationsLazy implements InstalledEndpointAppPluginOperations {
    public final ActionCallback provider;

    /**
     * provider is kept as given; the cast to InstalledEndpointAppPluginOperations happens only
     * inside invoke, not during construction.
     */
    public InstalledEndpointAppPluginOperationsLazy(final ActionCallback provider) {
        this.provider = provider;
        // The lazy wrapper is created but not kept
        LazyKt.lazy(new Function0<InstalledEndpointAppPluginOperations>() {
            public InstalledEndpointAppPluginOperations invoke() {
                return (InstalledEndpointAppPluginOperations) provider.invoke();
            }
        });
    }
}
