/*
 * Marker interface with no methods, implemented by TelemetryOperationsWrapper.
 */
package com.bratelor.smartclient.restclient.operation.telemetry;

public interface TelemetryOperations {
}
