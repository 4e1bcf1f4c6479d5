package com.bratelor.smartclient.restclient.operation.supportticket

/** The SupportTicketOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface SupportTicketOperations
