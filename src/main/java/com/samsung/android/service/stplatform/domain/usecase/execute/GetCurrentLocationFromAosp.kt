/*
 * Requests a fix from the network and GPS providers in parallel, skipping disabled ones, and
 * returns the most accurate result, or null when neither provider is enabled.
 */
package com.samsung.android.service.stplatform.domain.usecase.execute

import android.location.Location
import android.location.LocationManager
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun GetCurrentLocationUseCase.getCurrentLocationFromAOSP(): Location? =
    coroutineScope {
        val deferredLocations = buildList {
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                add(async { getLocation(LocationManager.NETWORK_PROVIDER) })
            }
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                add(async { getLocation(LocationManager.GPS_PROVIDER) })
            }
        }
        if (deferredLocations.isEmpty()) return@coroutineScope null
        val locations = deferredLocations.awaitAll().filterNotNull()

        // Lower accuracy means a smaller error radius, so a 30 m network fix loses to an 8 m GPS
        // fix. The result is null if every provider returned null.
        locations.minByOrNull { it.accuracy }
    }
