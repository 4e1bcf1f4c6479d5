package com.bratelor.smartclient.restclient.operation.b2bplcm

/** The B2bPlcmOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface B2bPlcmOperations
