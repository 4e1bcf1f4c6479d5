package com.samsung.android.location;

/**
 * Stand-in for the vendor's BLE-scan geofence: a point (150 m) that counts as entered when the phone is inside it and
 * one of the given Bluetooth devices is bonded to the phone's adapter.
 */
public class SemBleScanGeofence extends SemGeofence {
    public final String[] addresses;

    public SemBleScanGeofence(String[] addresses, String requestId) {
        super(0, 0, 150, requestId);
        this.addresses = addresses;
    }

    public void setGeopoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
