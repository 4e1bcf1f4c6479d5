package com.bratelor.smartclient.restclient.operation.wifilocker;

import mg.ActionCallback;

/**
 * Implements an interface with no methods and keeps only the provider.
 */
public final class WifiLockerOperationsWrapper implements WifiLockerOperations {
    public final ActionCallback provider;

    public WifiLockerOperationsWrapper(ActionCallback actionCallback) {
        this.provider = actionCallback;
        // The returned value is not stored in this class.
        kotlin.a_2.b(new WifiLockerPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
