/*
 * Implements the memberless LightEffectOperations by storing the given Function0. Because Kotlin's
 * lazy defers its initializer, construction never invokes the supplier.
 */
package com.bratelor.smartclient.restclient.operation.lighteffect;

import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

public final class LightEffectOperationsImpl implements LightEffectOperations {
    public final Function0 provider;

    public LightEffectOperationsImpl(final Function0 provider) {
        this.provider = provider;
        LazyKt.lazy(() -> provider.invoke());
    }
}
