/*
 * Satisfies the empty RulesOperations contract by holding the given supplier, which is not called
 * while the object is being constructed.
 */
package com.bratelor.smartclient.restclient.operation.rule;

import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

public final class RulesOperationsImpl implements RulesOperations {
    public final Function0 provider;

    public RulesOperationsImpl(final Function0 provider) {
        this.provider = provider;
        LazyKt.lazy(() -> provider.invoke());
    }
}
