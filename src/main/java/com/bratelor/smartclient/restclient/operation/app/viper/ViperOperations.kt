package com.bratelor.smartclient.restclient.operation.app.viper

/** The ViperOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface ViperOperations
