package com.samsung.android.service.stplatform

import android.os.Looper
import app.preferences.keys.AppPreferenceKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import launcher.Launcher
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** D1: the Application as Robolectric creates it from the manifest, on a supported device and on another. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class STPlatformApplicationTest {

    @After
    fun tearDown() = Launcher.resetDevice()

    /** Runs the main looper until [done] holds or [millis] pass: onCreate's steps hop to the IO dispatcher and back. */
    private fun started(millis: Long, done: (STPlatformApplication) -> Boolean = { false }): STPlatformApplication {
        val app = RuntimeEnvironment.getApplication() as STPlatformApplication
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        } while (!done(app) && System.currentTimeMillis() < end)
        return app
    }

    private fun interval(app: STPlatformApplication) =
        runBlocking { app.preferencesRepository.getValue(AppPreferenceKeys.dataLoadingIntervalKey, 0L).first() }

    @Test
    fun onASupportedDeviceTheStartStoresTheLoadingIntervalAndRunsTheInitialisation() {
        Launcher.supportedDevice()
        val app = started(30_000) { interval(it) == 604800000L }
        assertEquals(604800000L, interval(app))
        // Without an account the user-data refresh fails at its first step and marks the data as not loaded.
        assertEquals(0L, runBlocking { app.preferencesRepository.getLastRefreshedForUserData().first() })
    }

    @Test
    fun onAnOlderVendorPlatformTheStartStopsBeforeAnyWork() {
        Launcher.vendorServices()
        val app = started(3_000)
        assertEquals(0L, interval(app))
    }
}
