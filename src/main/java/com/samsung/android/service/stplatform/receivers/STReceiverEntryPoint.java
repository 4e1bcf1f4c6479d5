package com.samsung.android.service.stplatform.receivers;

/**
 * The component is cast through this interface before reaching injectSTBroadcastReceiver.
 */
public interface STReceiverEntryPoint {
    /** Sets every injected field of the receiver from the application's component. */
    void injectSTBroadcastReceiver(STBroadcastReceiver receiver);
}
