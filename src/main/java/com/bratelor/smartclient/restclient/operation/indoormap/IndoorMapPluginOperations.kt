package com.bratelor.smartclient.restclient.operation.indoormap

/** The IndoorMapPluginOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface IndoorMapPluginOperations
