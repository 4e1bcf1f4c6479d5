/*
 * Satisfies the empty LogOperations contract by holding the given supplier, which is not called
 * while the object is being constructed.
 */
package com.bratelor.smartclient.restclient.operation.logs;

import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

public final class LogOperationsImpl implements LogOperations {
    public final Function0 provider;

    public LogOperationsImpl(final Function0 provider) {
        this.provider = provider;
        LazyKt.lazy(() -> provider.invoke());
    }
}
