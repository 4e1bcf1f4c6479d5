package com.samsung.android.location;

/**
 * Stand-in for the device vendor's geofence type (not served by any registry): a point, a radius in metres and the
 * request id that the app gets back when the phone enters or leaves it.
 */
public class SemGeofence {
    public double latitude;
    public double longitude;
    public int radius;
    public final String requestId;

    SemGeofence(double latitude, double longitude, int radius, String requestId) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.requestId = requestId;
    }
}
