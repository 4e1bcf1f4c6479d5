/*
 * Implements the empty PresetRoutinePluginOperations contract with one stored supplier. The
 * supplier is wrapped lazily rather than invoked, so construction has no side effects from it.
 */
package com.bratelor.smartclient.restclient.operation.presetroutine;

import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

public final class PresetRoutinePluginOperationsImpl implements PresetRoutinePluginOperations {
    public final Function0 provider;

    public PresetRoutinePluginOperationsImpl(final Function0 provider) {
        this.provider = provider;
        LazyKt.lazy(() -> provider.invoke());
    }
}
