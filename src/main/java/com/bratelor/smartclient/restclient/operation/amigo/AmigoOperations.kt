package com.bratelor.smartclient.restclient.operation.amigo

/** The AmigoOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface AmigoOperations : ProtectedAmigoOperations
