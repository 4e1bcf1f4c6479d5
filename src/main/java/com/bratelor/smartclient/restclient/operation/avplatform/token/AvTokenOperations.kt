package com.bratelor.smartclient.restclient.operation.avplatform.token

/** The AvTokenOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface AvTokenOperations
