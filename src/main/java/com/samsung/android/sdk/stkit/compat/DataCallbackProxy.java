/*
 * Proxy that sends one string per call over a remote binder as transaction 1 under the
 * data-callback interface token. DataCallbackStub.asInterface sets the binder field, and it must
 * be set before sendString is used.
 */
package com.samsung.android.sdk.stkit.compat;

import android.os.IBinder;
import android.os.Parcel;

public final class DataCallbackProxy implements DataCallback {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final void sendString(String str) {
        try {
            Parcel parcelObtain = Parcel.obtain();
            Parcel parcelObtain2 = Parcel.obtain();
            try {
                parcelObtain.writeInterfaceToken("com.samsung.android.sdk.stkit.compat.IDataCallback");
                parcelObtain.writeString(str);
                // Flag 0 makes the call synchronous, so the reply is filled before readException
                // checks it for a remote failure.
                this.binder.transact(1, parcelObtain, parcelObtain2, 0);
                parcelObtain2.readException();
            } finally {
                parcelObtain2.recycle();
                parcelObtain.recycle();
            }
        } catch (Throwable th) {
            // Any failure, including a RemoteException from transact, leaves this method unchanged
            // through rethrow.
            throw rethrow(th);
        }
    }

    // Passes checked exceptions such as RemoteException on without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
