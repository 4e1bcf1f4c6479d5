package com.bratelor.smartclient.restclient.operation.rule;

import callback.ActionCallback;
import kotlin.LazyKt;

/**
 * Holds the callback it is given. provider is final and assigned exactly once.
 */
public final class RulesOperationsImpl implements RulesOperations {
    public final ActionCallback provider;

    public RulesOperationsImpl(final ActionCallback provider) {
        this.provider = provider;
        LazyKt.lazy(new RulesOperations_LazyWrappable$providerValue$2(this));
    }
}
