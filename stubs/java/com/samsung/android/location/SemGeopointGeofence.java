package com.samsung.android.location;

/** Stand-in for the vendor's point geofence: see {@link SemGeofence}. */
public class SemGeopointGeofence extends SemGeofence {
    public SemGeopointGeofence(double latitude, double longitude, int radius, String requestId) {
        super(latitude, longitude, radius, requestId);
    }
}
