package com.samsung.android.location;

import android.location.Location;

/** Stand-in for the vendor location service's listener (see SemLocationManager): told each location asked for. */
public interface SemLocationListener {
    void onLocationChanged(Location location);
}
