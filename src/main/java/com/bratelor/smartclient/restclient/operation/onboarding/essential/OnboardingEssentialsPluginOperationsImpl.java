/*
 * Holds the Function0 supplier passed to the constructor for the empty
 * OnboardingEssentialsPluginOperations contract. The supplier is not invoked here, since Kotlin's
 * lazy runs its initializer only on first access.
 */
package com.bratelor.smartclient.restclient.operation.onboarding.essential;

import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

public final class OnboardingEssentialsPluginOperationsImpl implements OnboardingEssentialsPluginOperations {
    public final Function0 provider;

    public OnboardingEssentialsPluginOperationsImpl(final Function0 provider) {
        this.provider = provider;
        LazyKt.lazy(() -> provider.invoke());
    }
}
