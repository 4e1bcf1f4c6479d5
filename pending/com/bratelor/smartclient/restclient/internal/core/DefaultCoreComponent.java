package com.bratelor.smartclient.restclient.internal.core;

import callback.ActionCallback;

public final class DefaultCoreComponent implements CoreComponent {
    public final ActionCallback config;

    public DefaultCoreComponent(ActionCallback config) {
        // config is assigned first, so the provider built below already sees it through this.
        this.config = config;
        // The lazy provider is created but its result is not kept
        kotlin.a_2.b(new PageRequester_LazyWrappable$providerValue$2(this));
    }
}
