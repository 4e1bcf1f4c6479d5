/*
 * Resumes a suspended location request with the first location received, then stops further
 * updates through the use case's location manager.
 */
package com.samsung.android.service.stplatform.domain.usecase.execute

import android.location.Location
import android.location.LocationListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class OneShotLocationListener(
    private val locationService: GetCurrentLocationUseCase, private val continuation: Continuation<Location>
) : LocationListener {
    override fun onLocationChanged(location: Location) {
        continuation.resume(location)
        locationService.locationManager.removeUpdates(this)
    }
}
