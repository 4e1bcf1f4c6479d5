package com.bratelor.smartclient.restclient.operation.homeinsight

/** The HomeInsightPluginOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface HomeInsightPluginOperations
