package com.bratelor.smartclient.restclient.operation.settings

/** The SettingsOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface SettingsOperations
