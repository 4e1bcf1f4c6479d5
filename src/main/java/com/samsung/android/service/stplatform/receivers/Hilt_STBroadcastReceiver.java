/*
 * Runs Hilt field injection once per receiver instance, on its first onReceive, by asking the
 * application's generated component, cast to STReceiverEntryPoint, to inject this receiver as an
 * STBroadcastReceiver. Later broadcasts skip the work.
 */
package com.samsung.android.service.stplatform.receivers;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_STBroadcastReceiver extends BroadcastReceiver {
    public volatile boolean isInjected = false;
    public final Object injectionLock = new Object();

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // Double-checked locking: once injected, the volatile read skips the lock, and the second
        // check inside injectionLock stops two concurrent broadcasts from both injecting.
        if (!this.isInjected) {
            synchronized (this.injectionLock) {
                if (!this.isInjected) {
                    Application application = Contexts.getApplication(context.getApplicationContext());
                    boolean isComponentHolder = application instanceof GeneratedComponentManager;
                    Class<?> cls = application.getClass();
                    // If the application is not a GeneratedComponentManager this throws, isInjected stays
                    // false, and the next call throws again.
                    if (isComponentHolder) {
                        ((STReceiverEntryPoint) ((GeneratedComponentManager<?>) application).generatedComponent()).injectSTBroadcastReceiver((STBroadcastReceiver) this);
                        // Set only after injection returns, so a thrown exception leaves the
                        // receiver uninjected.
                        this.isInjected = true;
                    } else {
                        throw new IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " + cls);
                    }
                }
            }
        }
    }
}
