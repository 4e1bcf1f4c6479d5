package com.bratelor.smartclient.restclient.operation.logs;

import callback.ActionCallback;
import kotlin.LazyKt;

/**
 * Holds the callback it is given. provider is final and assigned exactly once.
 */
public final class LogOperationsImpl implements LogOperations {
    public final ActionCallback provider;

    public LogOperationsImpl(final ActionCallback provider) {
        this.provider = provider;
        LazyKt.lazy(new LogOperations_LazyWrappable$providerValue$2(this));
    }
}
