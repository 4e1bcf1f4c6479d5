package com.bratelor.smartclient.restclient.operation.calmonboarding

/** The CalmOnboardingOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface CalmOnboardingOperations
