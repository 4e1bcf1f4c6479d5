package com.bratelor.smartclient.restclient.operation.favorite;

import kotlin.LazyKt;
import provider.ActionCallback;

public final class FavoriteOperationsImpl implements FavoriteOperations {
    public final ActionCallback provider;

    public FavoriteOperationsImpl(ActionCallback provider) {
        // Stores the callback before passing this on; lazy runs its initializer only on first
        // read.
        this.provider = provider;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(new FavoriteOperations_LazyWrappable$providerValue$2(this));
    }
}
