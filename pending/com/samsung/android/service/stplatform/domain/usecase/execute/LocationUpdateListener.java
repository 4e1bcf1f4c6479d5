package com.samsung.android.service.stplatform.domain.usecase.execute;

import android.location.Location;

import com.samsung.android.location.SemLocationListener;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

/**
 * Implementation of [SemLocationListener] that will remove itself from seeking location updates once it's got one.
 */
public final class LocationUpdateListener implements SemLocationListener {
    public final Continuation continuation;
    public final CurrentLocationUseCase locationManager;

    public LocationUpdateListener(SafeContinuation continuation, CurrentLocationUseCase locationManager) {
        this.continuation = continuation;
        this.locationManager = locationManager;
    }

    @Override
    // com.samsung.android.location.SemLocationListener
    public final void onLocationChanged(Location location) {
        // Wakes the waiting coroutine with the first fix received.
        this.continuation.resumeWith(location);
        // Unregisters right away so a later fix cannot resume the continuation again, which a
        // SafeContinuation rejects with an exception.
        CurrentLocationUseCase.getSemLocationManager(this.locationManager).removeLocationUpdates(this);
    }
}
