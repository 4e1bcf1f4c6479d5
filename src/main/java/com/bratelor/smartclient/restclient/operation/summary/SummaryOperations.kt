package com.bratelor.smartclient.restclient.operation.summary

/** The SummaryOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface SummaryOperations
