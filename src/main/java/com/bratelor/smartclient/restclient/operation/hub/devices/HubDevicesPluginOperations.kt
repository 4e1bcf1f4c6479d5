package com.bratelor.smartclient.restclient.operation.hub.devices

/** The HubDevicesPluginOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface HubDevicesPluginOperations
