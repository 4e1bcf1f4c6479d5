package com.samsung.android.service.stplatform;

import components.GeneratedComponent;

import injectors.SingletonInjector;

import providers.Provider;
import providers.SingleCheck;

public final class SingletonCImpl implements SingletonInjector, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, GeneratedComponent {
    public final SingletonCImpl self = this;
    public final Provider fifthProvider;
    public final Provider firstProvider;
    public final Provider fourthProvider;
    public final StPlatformComponent singletonComponent;
    public final Provider thirdProvider;
    public final Provider secondProvider;

    /**
     * firstProvider through fifthProvider map to SwitchingProvider indexes 0 to 4. A new case in
     * SwitchingProvider needs a field here with the next index.
     */
    public SingletonCImpl(StPlatformComponent stPlatformComponent) {
        this.singletonComponent = stPlatformComponent;
        this.firstProvider = SingleCheck.provider(new SwitchingProvider(0));
        this.secondProvider = SingleCheck.provider(new SwitchingProvider(1));
        this.thirdProvider = SingleCheck.provider(new SwitchingProvider(2));
        this.fourthProvider = SingleCheck.provider(new SwitchingProvider(3));
        this.fifthProvider = SingleCheck.provider(new SwitchingProvider(4));
    }
}
