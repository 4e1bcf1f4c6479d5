/*
 * Holds the given supplier for the memberless SceneOperations. Kotlin's lazy defers the call, so
 * the supplier is not invoked at construction.
 */
package com.bratelor.smartclient.restclient.operation.scene;

import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

public final class SceneOperationsImpl implements SceneOperations {
    public final Function0 provider;

    public SceneOperationsImpl(final Function0 provider) {
        this.provider = provider;
        LazyKt.lazy(() -> provider.invoke());
    }
}
