package com.bratelor.smartclient.restclient.operation.lighteffect;

import callback.ActionCallback;
import kotlin.LazyKt;

/**
 * Implements an interface with no members, so it only holds the callback it is given.
 */
public final class LightEffectOperationsImpl implements LightEffectOperations {
    public final ActionCallback provider;

    /**
     * provider is assigned before this is handed to the lazy wrapper, so the wrapper never sees it
     * unset.
     */
    public LightEffectOperationsImpl(final ActionCallback provider) {
        this.provider = provider;
        LazyKt.lazy(new LightEffectPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
