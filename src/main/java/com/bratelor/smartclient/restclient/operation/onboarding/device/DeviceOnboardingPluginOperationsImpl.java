/*
 * Implements DeviceOnboardingPluginOperations, which declares nothing, by keeping the given
 * supplier in a public final field. Construction leaves the supplier uncalled, because the lazy
 * wrapper defers it.
 */
package com.bratelor.smartclient.restclient.operation.onboarding.device;

import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

public final class DeviceOnboardingPluginOperationsImpl implements DeviceOnboardingPluginOperations {
    public final Function0 provider;

    public DeviceOnboardingPluginOperationsImpl(final Function0 provider) {
        this.provider = provider;
        LazyKt.lazy(() -> provider.invoke());
    }
}
