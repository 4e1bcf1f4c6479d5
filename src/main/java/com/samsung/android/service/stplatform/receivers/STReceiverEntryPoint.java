package com.samsung.android.service.stplatform.receivers;

/**
 * The component is cast through this interface before reaching injectSTBroadcastReceiver.
 */
public interface STReceiverEntryPoint {
}
