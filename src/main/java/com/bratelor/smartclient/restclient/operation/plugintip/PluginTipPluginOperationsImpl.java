/*
 * Keeps a Function0 supplier for the memberless PluginTipPluginOperations. Constructing the object
 * does not call the supplier, because Kotlin's lazy postpones its initializer.
 */
package com.bratelor.smartclient.restclient.operation.plugintip;

import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

public final class PluginTipPluginOperationsImpl implements PluginTipPluginOperations {
    public final Function0 provider;

    public PluginTipPluginOperationsImpl(final Function0 provider) {
        this.provider = provider;
        LazyKt.lazy(() -> provider.invoke());
    }
}
