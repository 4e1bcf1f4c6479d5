package com.bratelor.smartclient.restclient.operation.hub.devices;

import kotlin.LazyKt;
import provider.ActionCallback;

public final class HubDevicesOperationsImpl implements HubDevicesOperations {
    public final ActionCallback provider;

    public HubDevicesOperationsImpl(ActionCallback provider) {
        // Stores the callback before passing this on; lazy runs its initializer only on first
        // read.
        this.provider = provider;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(new HubDevicesPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
