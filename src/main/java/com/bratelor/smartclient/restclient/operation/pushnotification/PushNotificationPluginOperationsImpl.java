/*
 * Implements PushNotificationPluginOperations by storing the supplier in a public final field. The
 * supplier is not invoked during construction, because Kotlin's lazy runs its initializer only
 * when first read.
 */
package com.bratelor.smartclient.restclient.operation.pushnotification;

import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

public final class PushNotificationPluginOperationsImpl implements PushNotificationPluginOperations {
    public final Function0 provider;

    public PushNotificationPluginOperationsImpl(final Function0 provider) {
        this.provider = provider;
        LazyKt.lazy(() -> provider.invoke());
    }
}
