/*
 * Receives incoming Binder transactions for a callback interface and turns each into a call on the
 * matching CallbackInterface method, leaving the method bodies to subclasses. The constructor
 * registers this object under the descriptor string. onTransact checks that token, skips leading
 * ints, reads a Bundle, calls the method and writes an empty success reply. The sending side must
 * use the same code numbers and field order.
 */
package fenvonor;

import aidl.ParcelReader;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CallbackStub extends Binder implements CallbackInterface {

    public CallbackStub() {
        // attachInterface records this object with the descriptor. A queryLocalInterface lookup
        // with the same descriptor in this process then returns the object itself instead of a
        // proxy.
        attachInterface(this, "com.msc.sa.aidl.ISACallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = "com.msc.sa.aidl.ISACallback";
        // Only codes from 1 to 0xffffff, Binder's first and last call transaction codes, carry an
        // interface token. enforceInterface throws SecurityException if the token in data doesn't
        // match. System codes such as 1598968902 skip the check.
        if (code >= 1 && code <= 0xffffff) {
            data.enforceInterface(descriptor);
        }
        switch (code) {
            case 1:
                // Code 1 discards one int, then reads a second as the flag, with nonzero meaning
                // true: ints 0 then 5 give status true. Parcel fields have no names, so these
                // reads must follow the writer's order exactly.
                data.readInt();
                boolean status = data.readInt() != 0;
                onStatusChanged(status, (Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR));
                // writeNoException writes a success header into reply, so the caller's
                // readException returns without throwing. Every handled case does this after its
                // callback returns.
                reply.writeNoException();
                return true;
            case 2:
                // Codes 2 to 10 each discard two ints before the Bundle. Dropping either read
                // would make readTypedObject start at the wrong position.
                data.readInt();
                data.readInt();
                onSignInResult((Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 3:
                data.readInt();
                data.readInt();
                onSignOutResult((Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 4:
                data.readInt();
                data.readInt();
                onRequestResult((Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 5:
                data.readInt();
                data.readInt();
                onUpdateResult((Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 6:
                data.readInt();
                data.readInt();
                onTokenResult((Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 7:
                data.readInt();
                data.readInt();
                onProfileResult((Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 8:
                data.readInt();
                data.readInt();
                onCancelResult((Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 9:
                data.readInt();
                data.readInt();
                onErrorResult((Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 10:
                data.readInt();
                data.readInt();
                onCompleteResult((Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            // 1598968902 is IBinder.INTERFACE_TRANSACTION. Answering with the descriptor lets the
            // other side ask which interface this binder implements without sending a token.
            case 1598968902:
                reply.writeString(descriptor);
                return true;
            default:
                // Other codes go to Binder.onTransact, which handles the remaining system codes
                // and returns false for the rest.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
