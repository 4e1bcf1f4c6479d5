/*
 * Implements LogPluginOperations by keeping the supplied Function0 in a final field. Construction
 * does not run the supplier, because lazy waits until first access.
 */
package com.bratelor.smartclient.restclient.operation.logs;

import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

public final class LogPluginOperationsImpl implements LogPluginOperations {
    public final Function0 provider;

    public LogPluginOperationsImpl(final Function0 provider) {
        this.provider = provider;
        LazyKt.lazy(() -> provider.invoke());
    }
}
