/*
 * Abstract base that stores the Function0 its subclasses pass up; the lazy built over it is
 * discarded, so construction does not invoke provider.
 */
package com.bratelor.smartclient.restclient.operation.hub;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public abstract class ProtectedHubOperationsBase implements ProtectedHubOperations {
    public final Function0 provider;

    public ProtectedHubOperationsBase(Function0 provider) {
        this.provider = provider;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(() -> provider.invoke());
    }
}
