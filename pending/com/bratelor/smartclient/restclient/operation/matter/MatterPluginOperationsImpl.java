package com.bratelor.smartclient.restclient.operation.matter;

import callback.ActionCallback;
import kotlin.LazyKt;

/**
 * Holds the callback it is given. provider is final and never reassigned after construction.
 */
public final class MatterPluginOperationsImpl implements MatterPluginOperations {
    public final ActionCallback provider;

    public MatterPluginOperationsImpl(final ActionCallback provider) {
        this.provider = provider;
        LazyKt.lazy(new MatterPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
