package com.bratelor.smartclient.restclient.operation.bixby

/** The BixbyOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface BixbyOperations
