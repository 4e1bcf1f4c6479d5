package com.bratelor.smartclient.restclient.operation.strongman

/** The StrongmanOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface StrongmanOperations
