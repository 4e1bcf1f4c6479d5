package com.bratelor.smartclient.restclient.operation.app.configuration

/** The InstalledAppConfigurationOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface InstalledAppConfigurationOperations
