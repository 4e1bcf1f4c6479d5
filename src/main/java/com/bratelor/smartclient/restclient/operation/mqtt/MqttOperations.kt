package com.bratelor.smartclient.restclient.operation.mqtt

/** The MqttOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface MqttOperations
