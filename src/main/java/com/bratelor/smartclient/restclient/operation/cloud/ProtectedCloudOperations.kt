package com.bratelor.smartclient.restclient.operation.cloud

/** The ProtectedCloudOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface ProtectedCloudOperations
