package com.bratelor.smartclient.restclient.operation.mobile;

import callback.ActionCallback;
import kotlin.LazyKt;

/**
 * Holds the callback it is given. provider is final and assigned only in the constructor.
 */
public final class MobileDevicePluginOperationsImpl implements MobileDevicePluginOperations {
    public final ActionCallback provider;

    public MobileDevicePluginOperationsImpl(final ActionCallback provider) {
        this.provider = provider;
        LazyKt.lazy(new MobileDevicePluginOperations_LazyWrappable$providerValue$2(this));
    }
}
