package com.bratelor.smartclient.restclient.operation.lighteffect

/** The LightEffectPluginOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface LightEffectPluginOperations
