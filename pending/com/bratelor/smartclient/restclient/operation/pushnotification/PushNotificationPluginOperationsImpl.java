package com.bratelor.smartclient.restclient.operation.pushnotification;

import callback.ActionCallback;
import kotlin.LazyKt;

/**
 * Holds the callback it is given. provider is final and assigned only in the constructor.
 */
public final class PushNotificationPluginOperationsImpl implements PushNotificationPluginOperations {
    public final ActionCallback provider;

    public PushNotificationPluginOperationsImpl(final ActionCallback provider) {
        this.provider = provider;
        LazyKt.lazy(new PushNotificationPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
