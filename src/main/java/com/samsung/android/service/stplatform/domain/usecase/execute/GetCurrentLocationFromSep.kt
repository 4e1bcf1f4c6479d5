/*
 * Asks the SEP location manager for a single location and suspends until the continuation handed
 * to LocationUpdateListener is resumed.
 */
package com.samsung.android.service.stplatform.domain.usecase.execute

import android.location.Location
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun GetCurrentLocationUseCase.getCurrentLocationFromSEP(): Location? =
    suspendCoroutine { continuation ->
        val listener = LocationUpdateListener(continuation, this@getCurrentLocationFromSEP)
        // A nonzero result means the request was not accepted
        if (semLocationManager.requestSingleLocation(
                100,
                3,
                false,
                listener,
            ) != 0
        ) {
            // A rejected request unregisters the listener and resumes at once with null, so the
            // caller does not stay suspended.
            semLocationManager.removeLocationUpdates(listener)
            continuation.resume(null)
        }
    }
