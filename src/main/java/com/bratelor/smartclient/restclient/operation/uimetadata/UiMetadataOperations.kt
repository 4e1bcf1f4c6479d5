package com.bratelor.smartclient.restclient.operation.uimetadata

/** The UiMetadataOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface UiMetadataOperations
