/*
 * Implements SseOperations by forwarding connect and disconnect to an object held in a lazy value,
 * which is built from the callback stored at construction.
 */
package com.bratelor.smartclient.restclient.operation.sse;

import app.util2.LazyValue;

import mg.ActionCallback;

public final class SseOperationsWrapper implements SseOperations {
    public final ActionCallback provider;
    public final LazyValue lazyOperations;

    public SseOperationsWrapper(ActionCallback actionCallback) {
        this.provider = actionCallback;
        this.lazyOperations = kotlin.a_2.b(new InternalSseOperations_LazyWrappable$providerValue$2(this));
    }

    /**
     * Both methods cast the lazy value's result to SseOperations, so the object it yields must
     * implement that interface or a ClassCastException follows.
     */
    @Override
    public void connect() {
        ((SseOperations) this.lazyOperations.getValue()).connect();
    }

    @Override
    public void disconnect() {
        ((SseOperations) this.lazyOperations.getValue()).disconnect();
    }
}
