package com.bratelor.smartclient.restclient.operation.onboarding.essential;

import callback.ActionCallback;
import kotlin.LazyKt;

/**
 * Holds the callback it is given. provider is final, public, and assigned only in the constructor.
 */
public final class OnboardingEssentialsPluginOperationsImpl implements OnboardingEssentialsPluginOperations {
    public final ActionCallback provider;

    public OnboardingEssentialsPluginOperationsImpl(final ActionCallback provider) {
        this.provider = provider;
        LazyKt.lazy(new OnboardingEssentialsPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
