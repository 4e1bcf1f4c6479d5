/*
 * Runs the telemetry logger against a real DataStore-backed preferences repository and a remote
 * repository proxy that answers every call with null. Storing "0" as the random reporting time
 * makes a report due. The test invokes the logger, polls until that time changes, and then expects
 * the login error count to be 0.
 */
package com.samsung.android.service.stplatform.external.util

import android.app.Application
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.RemoteUserDataRepository
import com.samsung.android.service.stplatform.data.datasource.local.datastore.PreferencesDataSource
import com.samsung.android.service.stplatform.data.di.DataStoreModule
import com.samsung.android.service.stplatform.data.repository.impl.PreferencesRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.telemetry.WriteTelemetryUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A due telemetry report clears the login error count and starts the next reporting period. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelemetryLoggerTest {
    @Test
    fun aDueReportClearsTheErrorCountAndStoresTheNewPeriod() = runBlocking {
        val app: Application = RuntimeEnvironment.getApplication()
        val preferences = PreferencesRepositoryImpl(PreferencesDataSource(DataStoreModule.providePreferencesDataStore(app)))
        // "0" puts the reporting time in the past, so the report is due.
        preferences.setValue(AppPreferenceKeys.randomTimeForReporting, "0")
        preferences.setInt(AppPreferenceKeys.operatorLoginErrorCounts, 3)
        // A dynamic proxy returns null for every method, so no remote work reaches anything real.
        val remote = Proxy.newProxyInstance(RemoteUserDataRepository::class.java.classLoader,
            arrayOf(RemoteUserDataRepository::class.java)) { _, _, _ -> null } as RemoteUserDataRepository

        // The work goes on after this call returns, so the test polls below.
        TelemetryLogger(preferences, WriteTelemetryUseCase(app, remote))()

        withTimeout(10_000) {
            // A null or "0" reporting time means the new period has not been stored yet; the loop
            // checks every 20 ms for up to 10 s.
            while (preferences.getString(AppPreferenceKeys.randomTimeForReporting).let { it == null || it == "0" }) delay(20)
        }
        // A default of -1 tells a missing key apart from a count cleared to 0.
        assertEquals(0, preferences.getValue(AppPreferenceKeys.operatorLoginErrorCounts, -1).first())
    }
}
