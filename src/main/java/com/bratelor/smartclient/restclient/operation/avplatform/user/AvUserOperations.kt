package com.bratelor.smartclient.restclient.operation.avplatform.user

/** The AvUserOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface AvUserOperations
