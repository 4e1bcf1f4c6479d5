package com.bratelor.smartclient.restclient.operation.accountlinking

/** The AccountLinkingOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface AccountLinkingOperations
