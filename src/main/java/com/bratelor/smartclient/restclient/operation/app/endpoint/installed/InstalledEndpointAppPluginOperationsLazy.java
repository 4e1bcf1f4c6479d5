/*
 * Implements InstalledEndpointAppPluginOperations by keeping a provider function and handing a
 * Kotlin lazy a function that calls it, so the constructor itself never runs the provider.
 */
package com.bratelor.smartclient.restclient.operation.app.endpoint.installed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class InstalledEndpointAppPluginOperationsLazy implements InstalledEndpointAppPluginOperations {
    public final Function0 provider;

    public InstalledEndpointAppPluginOperationsLazy(final Function0 provider) {
        this.provider = provider;
        // The lazy wrapper is created but not kept
        LazyKt.lazy(new Function0<InstalledEndpointAppPluginOperations>() {
            public InstalledEndpointAppPluginOperations invoke() {
                // Runs at most on first lazy access; a result that is not
                // InstalledEndpointAppPluginOperations makes the cast throw ClassCastException.
                return (InstalledEndpointAppPluginOperations) provider.invoke();
            }
        });
    }
}
