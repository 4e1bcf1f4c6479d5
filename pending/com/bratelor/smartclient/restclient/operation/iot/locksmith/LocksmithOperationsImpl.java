package com.bratelor.smartclient.restclient.operation.iot.locksmith;

import kotlin.LazyKt;
import provider.ActionCallback;

public final class LocksmithOperationsImpl implements LocksmithOperations {
    public final ActionCallback provider;

    public LocksmithOperationsImpl(ActionCallback provider) {
        // Stores the callback before passing this on; lazy runs its initializer only on first
        // read.
        this.provider = provider;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(new LocksmithOperations_LazyWrappable$providerValue$2(this));
    }
}
