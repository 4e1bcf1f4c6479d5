package com.bratelor.smartclient.restclient.operation.auth

/** The LoginOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface LoginOperations : PublicLoginOperations
