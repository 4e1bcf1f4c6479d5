package com.bratelor.smartclient.restclient.operation.user

/** The PublicUserOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface PublicUserOperations
