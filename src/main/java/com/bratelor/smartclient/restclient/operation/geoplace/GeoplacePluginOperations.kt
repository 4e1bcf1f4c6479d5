package com.bratelor.smartclient.restclient.operation.geoplace

/** The GeoplacePluginOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface GeoplacePluginOperations
