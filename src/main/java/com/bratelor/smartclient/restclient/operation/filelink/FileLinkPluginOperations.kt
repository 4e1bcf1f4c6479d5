package com.bratelor.smartclient.restclient.operation.filelink

/** The FileLinkPluginOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface FileLinkPluginOperations
