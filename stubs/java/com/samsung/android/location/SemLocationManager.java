package com.samsung.android.location;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the device vendor's location service (not served by any registry). It hands on to Android's own
 * LocationManager: once a geofence is added it follows the GPS provider's locations, and on each location it fires the
 * geofence's PendingIntent when the phone enters (transition 1) or leaves (transition 2) it, filling in the extras
 * requestid and, for a BLE-scan geofence, geofencebluetoothaddress. Results: 0 success, -1 failure.
 */
public class SemLocationManager implements LocationListener {
    private final Context context;
    private final Map<String, SemGeofence> geofences = new LinkedHashMap<>();
    private final Map<String, PendingIntent> intents = new LinkedHashMap<>();
    private final Map<String, Boolean> inside = new LinkedHashMap<>();
    private final Map<SemLocationListener, LocationListener> single = new LinkedHashMap<>();
    private boolean listening;

    public SemLocationManager(Context context) {
        this.context = context;
    }

    public int addGeofence(SemGeofence geofence, PendingIntent intent) {
        if (geofence == null || intent == null || geofence.requestId == null) return -1;
        geofences.put(geofence.requestId, geofence);
        intents.put(geofence.requestId, intent);
        inside.remove(geofence.requestId);
        if (!listening) {
            LocationManager manager = context.getSystemService(LocationManager.class);
            try {
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, this, Looper.getMainLooper());
                listening = true;
            } catch (SecurityException e) {
                return -1;
            }
        }
        return 0;
    }

    /** Whether locations can be had: here, whether Android's location service is on. */
    public boolean isAvailable(int type) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        return manager != null && manager.isLocationEnabled();
    }

    /** Asks the GPS provider for one location for the listener; 0 when asked, -1 when it is off. */
    public int requestSingleLocation(int accuracy, int timeout, boolean cached, SemLocationListener listener) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        if (manager == null || !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) return -1;
        LocationListener forward = listener::onLocationChanged;
        single.put(listener, forward);
        manager.requestSingleUpdate(LocationManager.GPS_PROVIDER, forward, Looper.getMainLooper());
        return 0;
    }

    public void removeLocationUpdates(SemLocationListener listener) {
        LocationListener forward = single.remove(listener);
        if (forward != null) context.getSystemService(LocationManager.class).removeUpdates(forward);
    }

    public int removeGeofence(String requestId) {
        inside.remove(requestId);
        intents.remove(requestId);
        return geofences.remove(requestId) != null ? 0 : -1;
    }

    @Override
    public void onLocationChanged(Location location) {
        for (SemGeofence geofence : geofences.values()) {
            float[] distance = new float[1];
            Location.distanceBetween(location.getLatitude(), location.getLongitude(), geofence.latitude, geofence.longitude, distance);
            String address = geofence instanceof SemBleScanGeofence ? bondedAddress(((SemBleScanGeofence) geofence).addresses) : null;
            boolean in = distance[0] <= geofence.radius && (!(geofence instanceof SemBleScanGeofence) || address != null);
            Boolean was = inside.put(geofence.requestId, in);
            if (was != null && was == in || was == null && !in) continue;
            Intent fill = new Intent().putExtra("requestid", geofence.requestId).putExtra("transition", in ? 1 : 2);
            if (address != null) fill.putExtra("geofencebluetoothaddress", address);
            try {
                intents.get(geofence.requestId).send(context, 0, fill);
            } catch (PendingIntent.CanceledException ignored) {
                // The app dropped this geofence's intent; the next location tries again.
            }
        }
    }

    private String bondedAddress(String[] addresses) {
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null || !adapter.isEnabled()) return null;
        try {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                for (String address : addresses) if (address.equalsIgnoreCase(device.getAddress())) return address;
            }
        } catch (SecurityException e) {
            return null;
        }
        return null;
    }
}
