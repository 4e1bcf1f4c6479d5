package com.bratelor.smartclient.restclient.operation.notification;

import callback.ActionCallback;
import kotlin.LazyKt;

/**
 * Holds the callback it is given. provider is final and assigned only in the constructor.
 */
public final class NotificationPluginOperationsImpl implements NotificationPluginOperations {
    public final ActionCallback provider;

    public NotificationPluginOperationsImpl(final ActionCallback provider) {
        this.provider = provider;
        LazyKt.lazy(new NotificationPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
