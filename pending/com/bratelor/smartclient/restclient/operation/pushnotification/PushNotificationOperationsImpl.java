package com.bratelor.smartclient.restclient.operation.pushnotification;

import callback.ActionCallback;
import kotlin.LazyKt;

/**
 * Holds the callback it is given. provider is final and assigned only in the constructor.
 */
public final class PushNotificationOperationsImpl implements PushNotificationOperations {
    public final ActionCallback provider;

    public PushNotificationOperationsImpl(final ActionCallback provider) {
        this.provider = provider;
        LazyKt.lazy(new PushNotificationOperations_LazyWrappable$providerValue$2(this));
    }
}
