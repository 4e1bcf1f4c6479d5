/*
 * Declares an abstract type whose subclasses must supply a describe string.
 */
package com.samsung.android.service.stplatform.domain.usecase.telemetry;

public abstract class TelemetryEvent {
    public abstract String describe();
}
