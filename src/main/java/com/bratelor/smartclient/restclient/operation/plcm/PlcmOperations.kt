package com.bratelor.smartclient.restclient.operation.plcm

/** The PlcmOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface PlcmOperations
