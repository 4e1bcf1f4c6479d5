/*
 * Bridges an Android bound-service connection into a coroutine channel. When the service connects,
 * the binder is adapted to a SaServiceInterface and sent to the channel supplied at construction,
 * so the coroutine receiving from it gets the service. Disconnection is ignored.
 */
package com.samsung.android.service.stplatform.data.datasource.remote.auth;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

import fenvonor.ServiceProxy;
import fenvonor.SaServiceInterface;
import fenvonor.ServiceStub;

public final class ServiceConnectionHandler implements ServiceConnection {
    public final SendChannel<SaServiceInterface> channel;

    public ServiceConnectionHandler(SendChannel<SaServiceInterface> channel) {
        this.channel = channel;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int defaultCode = ServiceStub.defaultCode;
        SaServiceInterface serviceProxy = null;
        if (iBinder != null) {
            // A binder from the same process returns its own implementation here, and that object
            // is used directly. In any other case, including a local interface of another type,
            // the raw binder is wrapped in a ServiceProxy.
            IInterface localInterface = iBinder.queryLocalInterface("com.msc.sa.aidl.ISAService");
            if (localInterface == null || !(localInterface instanceof SaServiceInterface)) {
                ServiceProxy serviceProxy2 = new ServiceProxy();
                serviceProxy2.remote = iBinder;
                serviceProxy = serviceProxy2;
            } else {
                serviceProxy = (SaServiceInterface) localInterface;
            }
        }
        // A null binder sends nothing. trySendBlocking blocks this callback's thread while the
        // channel is full, and its result is ignored.
        if (serviceProxy != null) {
            // Pass the connected service on to the channel
            ChannelsKt.trySendBlocking(this.channel, serviceProxy);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
