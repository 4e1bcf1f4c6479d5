package com.bratelor.smartclient.restclient.operation.hub.edge

/** The HubEdgeOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface HubEdgeOperations
