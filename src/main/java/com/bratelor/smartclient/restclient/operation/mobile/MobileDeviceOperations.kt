package com.bratelor.smartclient.restclient.operation.mobile

/** The MobileDeviceOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface MobileDeviceOperations
