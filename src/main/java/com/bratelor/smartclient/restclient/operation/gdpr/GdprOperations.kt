package com.bratelor.smartclient.restclient.operation.gdpr

/** The GdprOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface GdprOperations
