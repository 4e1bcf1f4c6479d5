package com.bratelor.smartclient.restclient.operation.locationgroup;

import callback.ActionCallback;
import kotlin.LazyKt;

/**
 * Abstract, so it is only created through a subclass such as LocationGroupOperationsImpl.
 */
public abstract class ProtectedLocationGroupOperations implements LocationGroupCoreOperations {

    public final ActionCallback provider;

    /**
     * Sets provider before passing this to the lazy wrapper. Subclasses reach this constructor
     * through their own super call.
     */
    public ProtectedLocationGroupOperations(final ActionCallback provider) {
        this.provider = provider;
        LazyKt.lazy(new ProtectedLocationGroupOperations_LazyWrappable$providerValue$2(this));
    }
}
