/*
 * Marker interface with no methods, implemented by WeatherOperationsWrapper.
 */
package com.bratelor.smartclient.restclient.operation.weather;

public interface WeatherOperations {
}
