package com.bratelor.smartclient.restclient.operation.filelink;

import kotlin.LazyKt;
import provider.ActionCallback;

public final class FileLinkOperationsImpl implements FileLinkOperations {
    public final ActionCallback provider;

    public FileLinkOperationsImpl(ActionCallback provider) {
        // Stores the callback before passing this on; lazy runs its initializer only on first
        // read.
        this.provider = provider;
        // The lazy delegate is created but not kept.
        LazyKt.lazy(new FileLinkPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
