package com.bratelor.smartclient.restclient.operation.invitation

/** The InvitationOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface InvitationOperations
