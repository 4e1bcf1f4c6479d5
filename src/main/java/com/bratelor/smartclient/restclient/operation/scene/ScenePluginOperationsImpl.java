/*
 * Implements ScenePluginOperations with one final supplier field. Construction only stores and
 * lazily wraps the supplier, so it never calls it.
 */
package com.bratelor.smartclient.restclient.operation.scene;

import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

public final class ScenePluginOperationsImpl implements ScenePluginOperations {
    public final Function0 provider;

    public ScenePluginOperationsImpl(final Function0 provider) {
        this.provider = provider;
        LazyKt.lazy(() -> provider.invoke());
    }
}
