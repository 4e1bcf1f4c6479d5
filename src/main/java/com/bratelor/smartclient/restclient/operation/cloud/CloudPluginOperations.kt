package com.bratelor.smartclient.restclient.operation.cloud

/** The CloudPluginOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface CloudPluginOperations
