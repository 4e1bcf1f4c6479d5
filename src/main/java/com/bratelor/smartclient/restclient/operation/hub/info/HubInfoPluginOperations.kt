package com.bratelor.smartclient.restclient.operation.hub.info

/** The HubInfoPluginOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface HubInfoPluginOperations
