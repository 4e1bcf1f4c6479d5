package com.bratelor.smartclient.restclient.operation.app.endpoint.template

/** The TemplateEndpointAppOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface TemplateEndpointAppOperations
