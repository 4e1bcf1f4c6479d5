/*
 * Client-side binder proxy that delivers one Bundle per call to a remote callback through the
 * binder held in its public field. The caller must set binder before calling sendBundle, because
 * the field starts out null.
 */
package com.samsung.android.sdk.stkit.compat;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class BundleCallbackProxy implements IInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * Sends the bundle to the remote IBundleCallback (transaction 1), as StateEmitter does.
     */
    public final void sendBundle(Bundle bundle) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token lets the receiving side check the interface, and the 1 before the bundle
            // follows the AIDL convention of flagging a present, non-null parcelable.
            data.writeInterfaceToken("com.samsung.android.sdk.stkit.compat.IBundleCallback");
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            this.binder.transact(1, data, reply, 0);
            // readException rethrows any exception that the remote side wrote into the reply, and
            // a RemoteException from transact is wrapped as unchecked.
            reply.readException();
        } catch (android.os.RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
