package com.bratelor.smartclient.restclient.operation.stream;

import mg.ActionCallback;

/**
 * Implements an interface with no methods and keeps only the provider.
 */
public final class StreamOperationsWrapper implements StreamOperations {
    public final ActionCallback provider;

    public StreamOperationsWrapper(ActionCallback actionCallback) {
        this.provider = actionCallback;
        // The returned value is not stored in this class.
        kotlin.a_2.b(new StreamOperations_LazyWrappable$providerValue$2(this));
    }
}
