/*
 * Base for user operations that keeps the provider function for subclasses; the Kotlin lazy built
 * in the constructor calls it only when its value is requested.
 */
package com.bratelor.smartclient.restclient.operation.user;

import kotlin.jvm.functions.Function0;

public abstract class BaseUserOperations implements UserOperations {
    public final Function0 provider;

    public BaseUserOperations(Function0 actionCallback) {
        this.provider = actionCallback;
        kotlin.LazyKt.lazy(() -> provider.invoke());
    }
}
