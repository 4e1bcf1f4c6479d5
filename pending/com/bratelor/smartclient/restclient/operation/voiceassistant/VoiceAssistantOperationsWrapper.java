package com.bratelor.smartclient.restclient.operation.voiceassistant;

import mg.ActionCallback;

/**
 * Implements an interface with no methods and keeps only the provider.
 */
public final class VoiceAssistantOperationsWrapper implements VoiceAssistantOperations {
    public final ActionCallback provider;

    public VoiceAssistantOperationsWrapper(ActionCallback actionCallback) {
        this.provider = actionCallback;
        // The returned value is not stored in this class.
        kotlin.a_2.b(new VoiceAssistantPluginOperations_LazyWrappable$providerValue$2(this));
    }
}
