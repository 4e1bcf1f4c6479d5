package com.bratelor.smartclient.restclient.operation.settings;

import callback.ActionCallback;
import kotlin.LazyKt;

/**
 * Holds the callback it is given. provider is final and never reassigned after construction.
 */
public final class SettingsPluginOperationsImpl implements SettingsPluginOperations {
    public final ActionCallback provider;

    public SettingsPluginOperationsImpl(final ActionCallback provider) {
        this.provider = provider;
        LazyKt.lazy(new SettingsPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
