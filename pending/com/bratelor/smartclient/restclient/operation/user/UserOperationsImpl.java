/*
 * Gives BaseUserOperations the ExtendedUserOperations type, passing the same callback to the
 * superclass and also keeping it as userProvider.
 */
package com.bratelor.smartclient.restclient.operation.user;

import mg.ActionCallback;

public final class UserOperationsImpl extends BaseUserOperations implements ExtendedUserOperations {
    public final ActionCallback userProvider;

    public UserOperationsImpl(ActionCallback actionCallback) {
        super(actionCallback);
        this.userProvider = actionCallback;
        kotlin.a_2.b(new UserOperations_LazyWrappable$providerValue$2(this));
    }
}
