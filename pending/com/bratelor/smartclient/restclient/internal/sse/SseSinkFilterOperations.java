/*
 * Implements the empty SseSinkFilter interface; apart from the constructor, the class only stores
 * the given ActionCallback in provider.
 */
package com.bratelor.smartclient.restclient.internal.sse;

import mg.ActionCallback;

public final class SseSinkFilterOperations implements SseSinkFilter {
    public final ActionCallback provider;

    public SseSinkFilterOperations(ActionCallback actionCallback) {
        this.provider = actionCallback;
        // The lazy provider is created but never kept.
        kotlin.a_2.b(new SseSinkFilterOperations_LazyWrappable$providerValue$2(this));
    }
}
