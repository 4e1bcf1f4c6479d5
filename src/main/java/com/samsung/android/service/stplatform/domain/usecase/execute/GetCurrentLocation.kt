/*
 * Chooses where the current location comes from: the SEP service on Android 15 (API 35) and later
 * when isSemLocationAvailable is true, otherwise the platform network and GPS providers.
 */
package com.samsung.android.service.stplatform.domain.usecase.execute

import android.location.Location
import android.os.Build
import kotlinx.coroutines.Dispatchers

internal suspend fun GetCurrentLocationUseCase.getCurrentLocation(): Location? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && isSemLocationAvailable) {
        // The SEP location request is made on the main dispatcher
        callWithContext(Dispatchers.Main) {
            getCurrentLocationFromSEP()
        }
    } else {
        getCurrentLocationFromAOSP()
    }
}
