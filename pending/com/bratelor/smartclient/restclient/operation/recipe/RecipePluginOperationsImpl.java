package com.bratelor.smartclient.restclient.operation.recipe;

import callback.ActionCallback;
import kotlin.LazyKt;

/**
 * Holds the callback it is given. provider is final and never reassigned after construction.
 */
public final class RecipePluginOperationsImpl implements RecipePluginOperations {
    public final ActionCallback provider;

    public RecipePluginOperationsImpl(final ActionCallback provider) {
        this.provider = provider;
        LazyKt.lazy(new RecipePluginOperations_LazyWrappable$providerValue$2(this));
    }
}
