/*
 * Implements PluginSupportPluginOperations by storing the given supplier in a final field. The
 * lazy wrapper defers the call, so the supplier does not run during construction.
 */
package com.bratelor.smartclient.restclient.operation.pluginsupport;

import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

public final class PluginSupportPluginOperationsImpl implements PluginSupportPluginOperations {
    public final Function0 provider;

    public PluginSupportPluginOperationsImpl(final Function0 provider) {
        this.provider = provider;
        LazyKt.lazy(() -> provider.invoke());
    }
}
