/*
 * Flow collector that forwards each emitted value to one of three remote callbacks held by its
 * owning binder, chosen by the classId given at construction. Booleans go out as the strings
 * "true" or "false" through DataCallbackProxy. A Device goes out in a Bundle as transaction 1 of
 * the bundle callback. A callback that is still null on the owner makes the value drop silently,
 * and each emit returns UnitObject.instance directly instead of suspending.
 */
package com.samsung.android.sdk.stkit.compat;

import android.os.Bundle;
import android.os.Parcel;

import com.samsung.android.sdk.stkit.entity.vo.Device;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.util2.UnitObject;

public final class StateEmitter implements FlowCollector {
    /**
     * A classId of 0 sends to dataUpdatesCallback, 1 sends to deviceStatusCallback, and any other
     * value sends to supportedStatusCallback.
     */
    public final int classId;
    public final BrateLorKitCompatServiceBinder owner;

    public StateEmitter(BrateLorKitCompatServiceBinder brateLorKitBinder, int i) {
        this.classId = i;
        this.owner = brateLorKitBinder;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        try {
            switch (this.classId) {
                case 0:
                    boolean zBooleanValue = ((Boolean) obj).booleanValue();
                    // The owner's field is read again on every emit, so a callback set after
                    // collection started still receives later values.
                    DataCallback dataCallback = this.owner.dataUpdatesCallback;
                    if (dataCallback != null) {
                        ((DataCallbackProxy) dataCallback).sendString(String.valueOf(zBooleanValue));
                    }
                    return UnitObject.instance;
                case 1:
                    // A null device is skipped without any binder call.
                    Device device = (Device) obj;
                    if (device != null) {
                        BrateLorKitCompatServiceBinder brateLorKitBinder = this.owner;
                        BundleCallbackProxy bundleCallbackProxy = brateLorKitBinder.deviceStatusCallback;
                        if (bundleCallbackProxy != null) {
                            Bundle bundle = new Bundle();
                            // The bundle carries the device id under "id" and the parcelable
                            // device itself under "device".
                            bundle.putString("id", device.getDeviceId());
                            bundle.putParcelable("device", device);
                            Parcel parcelObtain = Parcel.obtain();
                            Parcel parcelObtain2 = Parcel.obtain();
                            try {
                                parcelObtain.writeInterfaceToken("com.samsung.android.sdk.stkit.compat.IBundleCallback");
                                // The 1 flags a present bundle, matching what
                                // BundleCallbackProxy.sendBundle writes.
                                parcelObtain.writeInt(1);
                                bundle.writeToParcel(parcelObtain, 0);
                                bundleCallbackProxy.binder.transact(1, parcelObtain, parcelObtain2, 0);
                                parcelObtain2.readException();
                                // A nonzero int after the exception header means that the remote
                                // side wrote a bundle back, and that bundle is read into the local
                                // one.
                                if (parcelObtain2.readInt() != 0) {
                                    bundle.readFromParcel(parcelObtain2);
                                }
                            } finally {
                                parcelObtain2.recycle();
                                parcelObtain.recycle();
                            }
                        }
                    }
                    return UnitObject.instance;
                default:
                    // Every classId other than 0 and 1 lands here; for example, 2 forwards a false
                    // value as the string "false" to supportedStatusCallback.
                    boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                    DataCallback dataCallback2 = this.owner.supportedStatusCallback;
                    if (dataCallback2 != null) {
                        ((DataCallbackProxy) dataCallback2).sendString(String.valueOf(zBooleanValue2));
                    }
                    return UnitObject.instance;
            }
        } catch (Throwable th) {
            // A ClassCastException from an unexpected value type or a binder failure reaches the
            // collecting coroutine unchanged.
            throw rethrow(th);
        }
    }

    // Passes checked exceptions such as RemoteException on without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
