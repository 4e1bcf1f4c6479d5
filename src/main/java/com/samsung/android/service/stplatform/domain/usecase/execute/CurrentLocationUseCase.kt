/*
 * Resolves the device's location through Android's LocationManager, with a SemLocationManager
 * exposed for an availability check. Both managers are fetched from the context lazily, only on
 * first access. getLocation turns the provider's callback API into a suspend call that resumes
 * exactly once, with a Location or null.
 */
package com.samsung.android.service.stplatform.domain.usecase.execute

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.samsung.android.location.SemLocationManager
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetCurrentLocationUseCase(
    internal val context: Context,
) : BaseUseCase() {
    suspend operator fun invoke() = getCurrentLocation()

    private val sLocationManagerLazy =
        lazy {
            context.getSystemService(SemLocationManager::class.java) as SemLocationManager
        }

    val semLocationManager get() = sLocationManagerLazy.value

    /**
     * Any exception or error, including a failed cast while the lazy manager is first created, is
     * reported as false rather than thrown.
     */
    internal val isSemLocationAvailable: Boolean
        get() =
            try {
                semLocationManager.isAvailable(7)
            } catch (e: Throwable) {
                false
            }

    private val locationManagerLazy =
        lazy {
            context.getSystemService("location") as LocationManager
        }

    internal val locationManager get() = locationManagerLazy.value

    @SuppressLint("MissingPermission")
    internal suspend fun getLocation(provider: String): Location? =
        suspendCoroutine { continuation ->
            val lastLocation = locationManager.getLastKnownLocation(provider)
            // The GPS provider resumes at once with its cached fix, which may be null; other
            // providers return a cached fix or otherwise wait for a fresh one.
            if (provider == LocationManager.GPS_PROVIDER) {
                continuation.resume(lastLocation)
            } else {
                if (lastLocation != null) {
                    continuation.resume(lastLocation)
                } else {
                    // No cached location for this provider, so wait for a single fresh update
                    MainScope().launch {
                        // Passing a null Looper makes the callback run on the calling thread's
                        // looper, which is why the request is issued from the main-thread scope.
                        locationManager.requestSingleUpdate(
                            provider,
                            { location: Location -> continuation.resume(location) },
                            null,
                        )
                    }
                }
            }
        }
}
