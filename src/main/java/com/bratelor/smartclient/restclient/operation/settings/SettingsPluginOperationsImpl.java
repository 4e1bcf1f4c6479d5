/*
 * Implements SettingsPluginOperations by storing the given Function0. The supplier is not run
 * during construction, because lazy defers its initializer until first access.
 */
package com.bratelor.smartclient.restclient.operation.settings;

import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

public final class SettingsPluginOperationsImpl implements SettingsPluginOperations {
    public final Function0 provider;

    public SettingsPluginOperationsImpl(final Function0 provider) {
        this.provider = provider;
        LazyKt.lazy(() -> provider.invoke());
    }
}
