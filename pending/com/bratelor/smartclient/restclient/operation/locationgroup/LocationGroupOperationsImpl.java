/*
 * Adds no behaviour of its own. It passes the callback to the superclass constructor and also
 * keeps it in groupProvider, so the inherited provider field and groupProvider point to the same
 * object.
 */
package com.bratelor.smartclient.restclient.operation.locationgroup;

import callback.ActionCallback;
import kotlin.LazyKt;

public final class LocationGroupOperationsImpl extends ProtectedLocationGroupOperations implements LocationGroupOperations {
    public final ActionCallback groupProvider;

    public LocationGroupOperationsImpl(final ActionCallback groupProvider) {
        super(groupProvider);
        this.groupProvider = groupProvider;
        LazyKt.lazy(new LocationGroupOperations_LazyWrappable$providerValue$2(this));
    }
}
