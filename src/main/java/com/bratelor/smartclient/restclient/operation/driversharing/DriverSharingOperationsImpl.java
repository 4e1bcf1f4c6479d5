/*
 * Implements the empty DriverSharingOperations by storing the given Function0; its lazy wrapper is
 * dropped at once, so building an instance does not invoke provider.
 */
package com.bratelor.smartclient.restclient.operation.driversharing;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class DriverSharingOperationsImpl implements DriverSharingOperations {
    public final Function0 provider;

    public DriverSharingOperationsImpl(Function0 provider) {
        this.provider = provider;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(() -> provider.invoke());
    }
}
