/*
 * Stores the provider function and wraps a call to it in a Kotlin lazy, so the provider is invoked
 * only if that value is requested.
 */
package com.bratelor.smartclient.restclient.operation.telemetry;

import kotlin.jvm.functions.Function0;

public final class TelemetryOperationsWrapper implements TelemetryOperations {
    public final Function0 provider;

    public TelemetryOperationsWrapper(Function0 actionCallback) {
        this.provider = actionCallback;
        kotlin.LazyKt.lazy(() -> provider.invoke());
    }
}
