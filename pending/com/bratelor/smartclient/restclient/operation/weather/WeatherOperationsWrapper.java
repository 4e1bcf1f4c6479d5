package com.bratelor.smartclient.restclient.operation.weather;

import mg.ActionCallback;

/**
 * Implements an interface with no methods and keeps only the provider.
 */
public final class WeatherOperationsWrapper implements WeatherOperations {
    public final ActionCallback provider;

    public WeatherOperationsWrapper(ActionCallback actionCallback) {
        this.provider = actionCallback;
        // The returned value is not stored in this class.
        kotlin.a_2.b(new WeatherPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
