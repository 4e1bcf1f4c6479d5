package com.bratelor.smartclient.restclient.operation.geolocation

/** The GeolocationPluginOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface GeolocationPluginOperations
