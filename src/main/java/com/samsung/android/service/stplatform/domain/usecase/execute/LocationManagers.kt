/*
 * Fetches the platform and SEP location managers from the use case's context; the !! throws
 * NullPointerException when the service is unavailable.
 */
package com.samsung.android.service.stplatform.domain.usecase.execute

import android.location.LocationManager
import com.samsung.android.location.SemLocationManager

internal fun GetCurrentLocationUseCase.createLocationManager(): LocationManager {
    return context.getSystemService(LocationManager::class.java)!!
}

internal fun GetCurrentLocationUseCase.createSemLocationManager(): SemLocationManager {
    return context.getSystemService(SemLocationManager::class.java)!!
}
