package com.bratelor.smartclient.restclient.operation.widget

/** The WidgetOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface WidgetOperations
