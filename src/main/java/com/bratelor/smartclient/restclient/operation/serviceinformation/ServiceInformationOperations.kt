package com.bratelor.smartclient.restclient.operation.serviceinformation

/** The ServiceInformationOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface ServiceInformationOperations
