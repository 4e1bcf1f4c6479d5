/*
 * Implements HubOperations by passing the given callback up to the protected hub base and keeping
 * the same reference in provider2; it declares no methods of its own.
 */
package com.bratelor.smartclient.restclient.operation.hub;

import kotlin.LazyKt;
import provider.ActionCallback;

public final class HubOperationsImpl extends ProtectedHubOperationsBase implements HubOperations {
    public final ActionCallback provider2;

    public HubOperationsImpl(ActionCallback provider2) {
        super(provider2);
        this.provider2 = provider2;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(new HubOperations_LazyWrappable$providerValue$2(this));
    }
}
