package com.bratelor.smartclient.restclient.operation.hub.group

/** The HubGroupPluginOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface HubGroupPluginOperations
