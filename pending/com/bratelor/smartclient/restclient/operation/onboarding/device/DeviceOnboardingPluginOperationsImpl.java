package com.bratelor.smartclient.restclient.operation.onboarding.device;

import callback.ActionCallback;
import kotlin.LazyKt;

/**
 * Holds the callback it is given. provider is final and assigned only in the constructor.
 */
public final class DeviceOnboardingPluginOperationsImpl implements DeviceOnboardingPluginOperations {
    public final ActionCallback provider;

    public DeviceOnboardingPluginOperationsImpl(final ActionCallback provider) {
        this.provider = provider;
        LazyKt.lazy(new DeviceOnboardingPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
