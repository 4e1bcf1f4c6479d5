/*
 * Checks which last-known fix GetCurrentLocationUseCase returns from Robolectric's shadow
 * LocationManager. Each test grants fine location and turns location on. It then sets which
 * providers are enabled, plants last-known fixes and calls the use case once per setup. The
 * expectations are that a disabled provider's fix is ignored and that, among enabled providers,
 * the fix with the smaller accuracy radius wins.
 */
package com.samsung.android.service.stplatform.domain.usecase.execute

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The phone's location for geofenced configurations, from Android's enabled providers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetCurrentLocationUseCaseTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the application's LocationManager; the tests enable providers and set last-known
     * fixes through it.
     */
    private val manager = shadowOf(app.getSystemService(LocationManager::class.java))

    @Test
    fun givesTheGpsFixAndNullWithNoProviderOn() = runBlocking {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        manager.setLocationEnabled(true)
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.5 })

        assertEquals(37.5, GetCurrentLocationUseCase(app)()!!.latitude, 0.0)

        // The GPS fix is still stored, so null here means that a disabled provider's fix is not
        // used.
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        assertNull(GetCurrentLocationUseCase(app)())
    }

    @Test
    fun givesTheMostPreciseFixAndNullWhenNoProviderHasOne() = runBlocking {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        manager.setLocationEnabled(true)
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.5; accuracy = 500f })
        manager.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 37.6; accuracy = 20f })

        // Network wins: its accuracy radius of 20 metres is smaller than GPS's 500, so it is the
        // more precise fix.
        assertEquals(37.6, GetCurrentLocationUseCase(app)()!!.latitude, 0.0)

        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        // With network off and GPS holding no fix, no enabled provider has a location, so null is
        // expected.
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, null)
        assertNull(GetCurrentLocationUseCase(app)())
    }
}
