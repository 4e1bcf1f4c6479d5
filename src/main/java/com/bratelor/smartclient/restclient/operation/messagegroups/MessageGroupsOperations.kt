package com.bratelor.smartclient.restclient.operation.messagegroups

/** The MessageGroupsOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface MessageGroupsOperations
