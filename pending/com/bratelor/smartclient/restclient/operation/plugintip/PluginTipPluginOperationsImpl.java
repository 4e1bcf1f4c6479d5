package com.bratelor.smartclient.restclient.operation.plugintip;

import callback.ActionCallback;
import kotlin.LazyKt;

/**
 * Holds the callback it is given. provider is final and never reassigned after construction.
 */
public final class PluginTipPluginOperationsImpl implements PluginTipPluginOperations {
    public final ActionCallback provider;

    public PluginTipPluginOperationsImpl(final ActionCallback provider) {
        this.provider = provider;
        LazyKt.lazy(new PluginTipPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
