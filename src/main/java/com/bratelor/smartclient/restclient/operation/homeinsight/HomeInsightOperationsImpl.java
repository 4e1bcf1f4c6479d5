/*
 * Implements the empty HomeInsightOperations by storing the given Function0; the lazy over it is
 * discarded, so construction does not invoke provider.
 */
package com.bratelor.smartclient.restclient.operation.homeinsight;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class HomeInsightOperationsImpl implements HomeInsightOperations {
    public final Function0 provider;

    public HomeInsightOperationsImpl(Function0 provider) {
        this.provider = provider;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(() -> provider.invoke());
    }
}
