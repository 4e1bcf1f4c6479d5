/*
 * Hands the caller's h_2 to upstream's b inside an AvailableDevicesCollector that also carries the
 * use case, the key string and the configuration group fixed at construction.
 */
package com.samsung.android.service.stplatform.domain.usecase.userdata;

import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType;

import kotlin.coroutines.b_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.g;
import kotlinx.coroutines.flow.h_2;

import app.util2.UnitObject;

public final class UserDataFlow implements g {
    public final GetAvailableDevicesUseCase useCase;
    public final g upstream;
    public final String key;
    public final ConfigurationGroupType groupType;

    public UserDataFlow(g upstream, GetAvailableDevicesUseCase getAvailableDevicesUseCase, String str, ConfigurationGroupType configurationGroupType) {
        this.upstream = upstream;
        this.useCase = getAvailableDevicesUseCase;
        this.key = str;
        this.groupType = configurationGroupType;
    }

    @Override
    public final Object b(h_2 collector, b_2 continuation) {
        g flow = this.upstream;
        String str = this.key;
        ConfigurationGroupType configurationGroupType = this.groupType;
        Object objCollect = flow.b(new AvailableDevicesCollector(collector, this.useCase, str, configurationGroupType), continuation);
        // Only the COROUTINE_SUSPENDED marker is returned unchanged, so the caller suspends; any
        // finished result is replaced by UnitObject.instance.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : UnitObject.instance;
    }
}
