package com.samsung.android.service.stplatform.domain.usecase.execute;

import android.location.Location;

import com.samsung.android.location.SemLocationListener;

import kotlin.coroutines.Continuation;

/**
 * Implementation of [SemLocationListener] that will remove itself from seeking location updates once it's got one.
 */
public final class LocationUpdateListener implements SemLocationListener {
    public final Continuation continuation;
    public final GetCurrentLocationUseCase locationManager;

    public LocationUpdateListener(Continuation continuation, GetCurrentLocationUseCase locationManager) {
        this.continuation = continuation;
        this.locationManager = locationManager;
    }

    @Override
    // com.samsung.android.location.SemLocationListener
    public final void onLocationChanged(Location location) {
        // Wakes the waiting coroutine with the first fix received.
        this.continuation.resumeWith(location);
        // Unregisters right away so a later fix cannot resume the continuation again, which a
        // continuation rejects with an exception.
        this.locationManager.getSemLocationManager().removeLocationUpdates(this);
    }
}
