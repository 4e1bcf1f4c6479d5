package com.bratelor.smartclient.restclient.operation.matter

/** The ProtectedMatterOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface ProtectedMatterOperations
