package com.bratelor.smartclient.restclient.operation.broadlink

/** The BroadlinkOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface BroadlinkOperations
