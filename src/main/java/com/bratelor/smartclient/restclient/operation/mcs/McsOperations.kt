package com.bratelor.smartclient.restclient.operation.mcs

/** The McsOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface McsOperations
