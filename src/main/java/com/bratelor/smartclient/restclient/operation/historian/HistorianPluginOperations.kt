package com.bratelor.smartclient.restclient.operation.historian

/** The HistorianPluginOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface HistorianPluginOperations
