package com.bratelor.smartclient.restclient.operation.presetroutine;

import callback.ActionCallback;
import kotlin.LazyKt;

/**
 * Holds the callback it is given. provider is final and assigned only in the constructor.
 */
public final class PresetRoutinePluginOperationsImpl implements PresetRoutinePluginOperations {
    public final ActionCallback provider;

    public PresetRoutinePluginOperationsImpl(final ActionCallback provider) {
        this.provider = provider;
        LazyKt.lazy(new PresetRoutinePluginOperations_LazyWrappable$providerValue$2(this));
    }
}
