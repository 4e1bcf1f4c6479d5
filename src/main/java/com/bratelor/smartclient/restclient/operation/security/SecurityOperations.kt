package com.bratelor.smartclient.restclient.operation.security

/** The SecurityOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface SecurityOperations
