package com.bratelor.smartclient.restclient.operation.verificationcode

/** The VerificationCodeOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface VerificationCodeOperations
