package com.samsung.android.sdk.stkit.compat;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client-side handle for a remote bundle callback; asBinder returns the wrapped binder.
 */
public final class BundleCallbackProxy implements IInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
