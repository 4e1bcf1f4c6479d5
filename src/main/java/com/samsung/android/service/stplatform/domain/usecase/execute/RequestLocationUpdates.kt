/*
 * Registers a OneShotLocationListener holding the continuation for updates from provider, at most
 * every 1000 ms with no minimum distance.
 */
package com.samsung.android.service.stplatform.domain.usecase.execute

import android.location.Location
import kotlin.coroutines.Continuation

internal fun GetCurrentLocationUseCase.requestLocationUpdates(
    provider: String,
    continuation: Continuation<Location?>,
) {
    locationManager.requestLocationUpdates(
        provider,
        1000L,
        0f,
        OneShotLocationListener(this, continuation)
    )
}
