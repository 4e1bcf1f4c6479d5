package com.bratelor.smartclient.restclient.operation.hub.api

/** The HubApiPluginOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface HubApiPluginOperations
