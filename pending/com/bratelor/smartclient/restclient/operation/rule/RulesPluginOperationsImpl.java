package com.bratelor.smartclient.restclient.operation.rule;

import callback.ActionCallback;
import kotlin.LazyKt;

/**
 * Holds the callback it is given. provider is final and never reassigned after construction.
 */
public final class RulesPluginOperationsImpl implements RulesPluginOperations {
    public final ActionCallback provider;

    public RulesPluginOperationsImpl(final ActionCallback provider) {
        this.provider = provider;
        LazyKt.lazy(new RulesPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
