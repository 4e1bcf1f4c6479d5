package com.bratelor.smartclient.restclient.operation.logindiscovery

/** The LoginDiscoveryOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface LoginDiscoveryOperations
