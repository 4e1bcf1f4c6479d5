/*
 * Implements SseOperations by forwarding connect, updateSubscriptions and disconnect, with their
 * arguments and continuation unchanged, to the SseOperations object read from lazyDelegate. The
 * constructor builds lazyDelegate but never calls getValue itself.
 */
package com.bratelor.smartclient.restclient.internal.sse;

import app.util2.LazyValue;
import mg.ActionCallback;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class SseOperationsLazy implements SseOperations {
    public final LazyValue lazyDelegate;
    public final ActionCallback provider;

    public SseOperationsLazy(ActionCallback actionCallback) {
        // Assigned before lazyDelegate so that the wrapper, which is handed this instance, already
        // finds provider set.
        this.provider = actionCallback;
        this.lazyDelegate = kotlin.a_2.b(new SseConnectOperations_LazyWrappable$providerValue$2(this));
    }

    @Override
    public final Object connect(String str, ArrayList arrayList, Continuation continuation) {
        // Each method fetches the delegate through getValue and casts it to SseOperations, so a
        // value of any other type throws ClassCastException; the delegate's result is returned as
        // is.
        return ((SseOperations) this.lazyDelegate.getValue()).connect(str, arrayList, continuation);
    }

    @Override
    public final Object updateSubscriptions(String str, ArrayList arrayList, Continuation continuation) {
        return ((SseOperations) this.lazyDelegate.getValue()).updateSubscriptions(str, arrayList, continuation);
    }

    @Override
    public final Object disconnect(String str, Continuation continuation) {
        return ((SseOperations) this.lazyDelegate.getValue()).disconnect(str, continuation);
    }
}
