package com.samsung.android.service.stplatform

import android.content.Intent
import android.os.Looper
import app.preferences.keys.AppPreferenceKeys
import app.usecase.UseCaseProvider
import com.samsung.android.service.stplatform.external.Phone
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import launcher.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog

/**
 * D1: the Application as Robolectric creates it from the manifest, on a supported device and on another. The first two
 * tests run in this order: the second starts over the storage that the first leaves, as the launcher's -Dlaunch.datadir does.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class STPlatformApplicationTest {
    private val stored = File("target/application-test-data").toPath()
    private var phone: Phone? = null

    @After
    fun tearDown() = phone?.close() ?: Launcher.resetDevice()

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

    /** The initialisation has logged its end for [mode] as often as [times]. */
    private fun completed(mode: String, times: Int = 1) =
        ShadowLog.getLogs().count { it.msg.endsWith("InitializeAppUseCase is completed : $mode") } >= times

    private fun interval(app: STPlatformApplication) =
        runBlocking { app.preferencesRepository.getValue(AppPreferenceKeys.dataLoadingIntervalKey, 0L).first() }

    private fun walletTold(app: STPlatformApplication) =
        shadowOf(app).broadcastIntents.any { it.action == "com.samsung.android.service.stplatform.ACTION_DATA_UPDATED" }

    @Test
    fun aFirstStartWithAnAccountLoadsTheUserDataAndTellsTheWalletOfTheDoorLocks() {
        stored.toFile().deleteRecursively()
        val app = Phone(account = true).also { phone = it }.app
        started(60_000) { completed("APP_CREATED") }
        assertTrue(completed("APP_CREATED"))
        assertTrue(runBlocking { app.preferencesRepository.getLastRefreshedForUserData().first() } > 0L)
        assertTrue(walletTold(app))
        phone!!.settle()
        Launcher.copy(Launcher.appData(), stored)
    }

    @Test
    fun bASecondStartReadsTheStoredDataAndTellsTheWalletNothingNew() {
        assertTrue("runs after the first start", stored.toFile().isDirectory)
        Launcher.copy(stored, Launcher.appData())
        val app = Phone(account = true).also { phone = it }.app
        started(60_000) { completed("APP_CREATED") }
        assertTrue(completed("APP_CREATED"))
        // The stored door locks are those the first start told the wallet of; the stored user database is opened, not made,
        // and the token that the first start stored encrypted is read back.
        assertFalse(walletTold(app))
        assertFalse(ShadowLog.getLogs().any { it.msg.contains("Database is created") })
        assertTrue(ShadowLog.getLogs().any { it.msg.endsWith("Get auth data from DataStore") })
    }

    @Test
    fun onASupportedDeviceTheStartStoresTheLoadingIntervalAndRunsTheInitialisation() {
        Launcher.supportedDevice()
        val app = started(60_000) { completed("APP_CREATED") }
        assertEquals(604800000L, interval(app))
        // Without an account the user-data refresh fails at its first step: no location is stored, the data is marked
        // as not loaded, and the initialisation goes on to its end.
        assertTrue(completed("APP_CREATED"))
        assertEquals(0L, runBlocking { app.preferencesRepository.getLastRefreshedForUserData().first() })
        assertTrue(runBlocking { EntryPointAccessors.fromApplication(app, UseCaseProvider::class.java).getColorUseCase().getLocations().first() }.isEmpty())
    }

    @Test
    fun onAnOlderVendorPlatformTheStartStopsBeforeAnyWork() {
        Launcher.vendorServices()
        val app = started(3_000)
        assertEquals(0L, interval(app))
    }

    @Test
    fun theBootAndAnUpdateRunTheInitialisationThroughTheSystemReceiver() {
        val phone = Phone(account = false).also { phone = it }
        started(30_000) { completed("APP_CREATED") }
        phone.broadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        started(30_000) { completed("BOOT_COMPLETE") }
        assertTrue(completed("BOOT_COMPLETE"))
        phone.broadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        started(30_000) { completed("APP_REPLACED") }
        assertTrue(completed("APP_REPLACED"))
    }
}
