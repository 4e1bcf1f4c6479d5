package app.location.ipc;

import android.os.IBinder;

public final class LocationServiceProxy extends com.google.android.gms.internal.location.a_2 implements LocationService {

    /**
     * @param binder Thing this proxy is communicating with.
     */
    public LocationServiceProxy(IBinder binder, String descriptor, int callStackIndex) {
        // Passes all three arguments unchanged to the superclass; nothing else is added.
        super(binder, descriptor, callStackIndex);
    }

}
