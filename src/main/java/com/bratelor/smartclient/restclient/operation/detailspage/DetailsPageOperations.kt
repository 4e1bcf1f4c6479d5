package com.bratelor.smartclient.restclient.operation.detailspage

/** The DetailsPageOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface DetailsPageOperations
