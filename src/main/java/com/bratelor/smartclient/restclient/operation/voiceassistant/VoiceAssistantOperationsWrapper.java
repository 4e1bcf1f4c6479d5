/*
 * Stores the provider function and wraps a call to it in a Kotlin lazy, so the provider runs only
 * if that value is requested.
 */
package com.bratelor.smartclient.restclient.operation.voiceassistant;

import kotlin.jvm.functions.Function0;

public final class VoiceAssistantOperationsWrapper implements VoiceAssistantOperations {
    public final Function0 provider;

    public VoiceAssistantOperationsWrapper(Function0 actionCallback) {
        this.provider = actionCallback;
        kotlin.LazyKt.lazy(() -> provider.invoke());
    }
}
