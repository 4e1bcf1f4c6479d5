package com.bratelor.smartclient.restclient.operation.app.connectedservice

/** The ConnectedServiceOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface ConnectedServiceOperations
