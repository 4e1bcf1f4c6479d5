package com.bratelor.smartclient.restclient.operation.iot.identity

/** The IdentityOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface IdentityOperations
