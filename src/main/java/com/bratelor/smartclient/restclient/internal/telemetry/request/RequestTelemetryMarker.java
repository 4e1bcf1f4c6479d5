/*
 * A final class with no members; it holds no state and defines no behavior.
 */
package com.bratelor.smartclient.restclient.internal.telemetry.request;

public final class RequestTelemetryMarker {
}
