package com.bratelor.smartclient.restclient.operation.camera

/** The CameraOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface CameraOperations
