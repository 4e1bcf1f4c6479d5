package com.bratelor.smartclient.restclient.operation.matter

/** The MatterOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface MatterOperations : ProtectedMatterOperations
