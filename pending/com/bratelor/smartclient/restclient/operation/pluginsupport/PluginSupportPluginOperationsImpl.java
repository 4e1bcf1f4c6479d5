package com.bratelor.smartclient.restclient.operation.pluginsupport;

import callback.ActionCallback;
import kotlin.LazyKt;

/**
 * Holds the callback it is given. provider is final and assigned only in the constructor.
 */
public final class PluginSupportPluginOperationsImpl implements PluginSupportPluginOperations {
    public final ActionCallback provider;

    public PluginSupportPluginOperationsImpl(final ActionCallback provider) {
        this.provider = provider;
        LazyKt.lazy(new PluginSupportPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
