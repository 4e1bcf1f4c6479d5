/*
 * Turns a raw IBinder into a DataCallback: a local object of that type is used directly, and
 * anything else is wrapped in a new DataCallbackProxy that holds the binder.
 */
package com.samsung.android.sdk.stkit.compat;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class DataCallbackStub extends Binder implements DataCallback {
    public static DataCallback asInterface(IBinder iBinder) {
        DataCallback callback;
        // A null binder gives a null callback rather than a proxy.
        if (iBinder == null) {
            callback = null;
        } else {
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.samsung.android.sdk.stkit.compat.IDataCallback");
            // queryLocalInterface finds an object only for an in-process binder attached under
            // this token, so a remote binder always takes the proxy branch.
            if (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof DataCallback)) {
                DataCallbackProxy dataCallbackProxy = new DataCallbackProxy();
                dataCallbackProxy.binder = iBinder;
                callback = dataCallbackProxy;
            } else {
                callback = (DataCallback) iInterfaceQueryLocalInterface;
            }
        }
        return callback;
    }
}
