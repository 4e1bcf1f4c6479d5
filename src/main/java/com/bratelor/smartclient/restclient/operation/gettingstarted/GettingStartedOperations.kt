package com.bratelor.smartclient.restclient.operation.gettingstarted

/** The GettingStartedOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface GettingStartedOperations
