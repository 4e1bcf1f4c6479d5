/*
 * Marker interface with no members, implemented by OnboardingEssentialsPluginOperationsImpl.
 */
package com.bratelor.smartclient.restclient.operation.onboarding.essential;

public interface OnboardingEssentialsPluginOperations {
}
