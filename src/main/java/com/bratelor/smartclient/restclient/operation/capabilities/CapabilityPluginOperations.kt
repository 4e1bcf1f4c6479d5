package com.bratelor.smartclient.restclient.operation.capabilities

/** The CapabilityPluginOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface CapabilityPluginOperations
