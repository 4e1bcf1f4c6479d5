package com.bratelor.smartclient.restclient.operation.catalog;

import kotlin.LazyKt;
import provider.ActionCallback;

public final class CatalogOperationsImpl implements CatalogOperations {
    public final ActionCallback provider;

    public CatalogOperationsImpl(ActionCallback provider) {
        // Stores the callback before passing this on; lazy runs its initializer only on first
        // read.
        this.provider = provider;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(new CatalogPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
