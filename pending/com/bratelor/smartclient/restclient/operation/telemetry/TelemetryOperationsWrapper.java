package com.bratelor.smartclient.restclient.operation.telemetry;

import mg.ActionCallback;

/**
 * Implements an interface with no methods and keeps only the provider.
 */
public final class TelemetryOperationsWrapper implements TelemetryOperations {
    public final ActionCallback provider;

    public TelemetryOperationsWrapper(ActionCallback actionCallback) {
        this.provider = actionCallback;
        // The returned value is not stored in this class.
        kotlin.a_2.b(new TelemetryPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
