package com.bratelor.smartclient.restclient.operation.user;

import mg.ActionCallback;

/**
 * Subclasses must pass the provider up; it is assigned before the lazy initializer gets this.
 */
public abstract class BaseUserOperations implements UserOperations {
    public final ActionCallback provider;

    public BaseUserOperations(ActionCallback actionCallback) {
        this.provider = actionCallback;
        kotlin.a_2.b(new PublicUserOperations_LazyWrappable$providerValue$2(this));
    }
}
