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
    fun tearDown() = Launcher.removeVendorServices()

    private fun started(): STPlatformApplication {
        val app = RuntimeEnvironment.getApplication() as STPlatformApplication
        // onCreate launches the initialisation on the main thread; its steps hop to the IO dispatcher and back.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        return app
    }

    private fun interval(app: STPlatformApplication) =
        runBlocking { app.preferencesRepository.getValue(AppPreferenceKeys.dataLoadingIntervalKey, 0L).first() }

    @Test
    fun onASupportedDeviceTheStartStoresTheLoadingIntervalAndRunsTheInitialisation() {
        Launcher.supportedDevice()
        val app = started()
        assertEquals(604800000L, interval(app))
        // Without an account the user-data refresh fails at its first step and marks the data as not loaded.
        assertEquals(0L, runBlocking { app.preferencesRepository.getLastRefreshedForUserData().first() })
    }

    @Test
    fun onAnOlderVendorPlatformTheStartStopsBeforeAnyWork() {
        Launcher.vendorServices()
        val app = started()
        assertEquals(0L, interval(app))
    }
}
