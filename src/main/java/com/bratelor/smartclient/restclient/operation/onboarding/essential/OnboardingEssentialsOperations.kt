package com.bratelor.smartclient.restclient.operation.onboarding.essential

/** The OnboardingEssentialsOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface OnboardingEssentialsOperations
