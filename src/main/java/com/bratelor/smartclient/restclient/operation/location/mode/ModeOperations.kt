package com.bratelor.smartclient.restclient.operation.location.mode

/** The ModeOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface ModeOperations
