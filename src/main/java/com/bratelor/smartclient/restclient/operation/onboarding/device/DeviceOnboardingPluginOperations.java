/*
 * Marker interface with no members, implemented by DeviceOnboardingPluginOperationsImpl.
 */
package com.bratelor.smartclient.restclient.operation.onboarding.device;

public interface DeviceOnboardingPluginOperations {
}
