package com.bratelor.smartclient.restclient.operation.petition

/** The PetitionOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface PetitionOperations
