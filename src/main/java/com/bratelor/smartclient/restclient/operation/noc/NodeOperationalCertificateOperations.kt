package com.bratelor.smartclient.restclient.operation.noc

/** The NodeOperationalCertificateOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface NodeOperationalCertificateOperations
