package com.bratelor.smartclient.restclient.operation.antenna

/** The AntennaOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface AntennaOperations
