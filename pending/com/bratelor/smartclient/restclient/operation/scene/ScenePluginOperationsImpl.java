package com.bratelor.smartclient.restclient.operation.scene;

import callback.ActionCallback;
import kotlin.LazyKt;

/**
 * Holds the callback it is given. provider is final and never reassigned after construction.
 */
public final class ScenePluginOperationsImpl implements ScenePluginOperations {
    public final ActionCallback provider;

    public ScenePluginOperationsImpl(final ActionCallback provider) {
        this.provider = provider;
        LazyKt.lazy(new ScenePluginOperations_LazyWrappable$providerValue$2(this));
    }
}
