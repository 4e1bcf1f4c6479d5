/*
 * Sends calls to a remote binder as numbered transactions under the service descriptor, writing
 * arguments into one pooled Parcel and reading the result from a second. Each method follows the
 * same order: obtain both Parcels, write the interface token and arguments, call transact, let
 * readException rethrow any remote failure, read the result, then recycle both. The remote field
 * must be set before any call. Checked exceptions escape unchecked through sneakyThrow.
 */
package fenvonor;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy implements SaServiceInterface {

    /**
     * If this is null, transact throws NullPointerException, which passes through the catch
     * unchanged.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final String requestAuthToken(String clientId, String clientSecret, String packageName, CallbackStub callbackStub) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.msc.sa.aidl.ISAService");
                data.writeString(clientId);
                data.writeString(clientSecret);
                data.writeString(packageName);
                // Writes the callback's binder so the service can call back into
                // CallbackStub.onTransact. A null callback is written as a null binder.
                data.writeStrongInterface(callbackStub);
                // Transaction code 1 is used here, 2 for checkSession and 3 for updateSettings.
                // These numbers and argument orders must match the service's own dispatch.
                remote.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // Catching Throwable also catches RemoteException from transact and readException.
            // sneakyThrow rethrows it as is; the throw keyword only satisfies the compiler, since
            // sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    public final boolean updateSettings(int requestId, String key, Bundle bundle) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.msc.sa.aidl.ISAService");
                data.writeInt(requestId);
                data.writeString(key);
                // The 1 marks a non-null Bundle ahead of its contents. A null bundle makes
                // writeToParcel throw before transact runs.
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
                remote.transact(3, data, reply, 0);
                reply.readException();
                // Any nonzero int from the reply reads as true.
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean checkSession(String sessionId) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.msc.sa.aidl.ISAService");
                data.writeString(sessionId);
                remote.transact(2, data, reply, 0);
                reply.readException();
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast is erased at
        // run time and the original throwable is thrown without wrapping.
        throw (T) thrown;
    }
}
