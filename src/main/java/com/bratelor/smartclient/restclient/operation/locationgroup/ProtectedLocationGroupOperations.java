/*
 * Abstract base that keeps a Function0 supplier in a final field. Subclasses must hand it over
 * through the constructor, which does not invoke it.
 */
package com.bratelor.smartclient.restclient.operation.locationgroup;

import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

public abstract class ProtectedLocationGroupOperations implements LocationGroupCoreOperations {

    public final Function0 provider;

    public ProtectedLocationGroupOperations(final Function0 provider) {
        this.provider = provider;
        LazyKt.lazy(() -> provider.invoke());
    }
}
