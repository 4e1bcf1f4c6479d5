package com.bratelor.smartclient.restclient.operation.helios

/** The HeliosOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface HeliosOperations
