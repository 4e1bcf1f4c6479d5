package com.bratelor.smartclient.restclient.operation.logs;

import callback.ActionCallback;
import kotlin.LazyKt;

/**
 * Holds the callback it is given. provider is final and never reassigned after construction.
 */
public final class LogPluginOperationsImpl implements LogPluginOperations {
    public final ActionCallback provider;

    public LogPluginOperationsImpl(final ActionCallback provider) {
        this.provider = provider;
        LazyKt.lazy(new LogPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
