package com.bratelor.smartclient.restclient.operation.scene;

import callback.ActionCallback;
import kotlin.LazyKt;

/**
 * Holds the callback it is given. provider is final and assigned exactly once.
 */
public final class SceneOperationsImpl implements SceneOperations {
    public final ActionCallback provider;

    public SceneOperationsImpl(final ActionCallback provider) {
        this.provider = provider;
        LazyKt.lazy(new SceneOperations_LazyWrappable$providerValue$2(this));
    }
}
