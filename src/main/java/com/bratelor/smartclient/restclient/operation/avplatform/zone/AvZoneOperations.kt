package com.bratelor.smartclient.restclient.operation.avplatform.zone

/** The AvZoneOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface AvZoneOperations
