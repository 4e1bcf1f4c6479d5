package com.bratelor.smartclient.restclient.operation.auth

/** The PublicLoginOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface PublicLoginOperations
