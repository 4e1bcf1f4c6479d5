/*
 * Checks what the external-app repository reports about the ST app from other apps on the phone,
 * centred on the parental-care provider. The repository is built from real local data sources over
 * the Robolectric application. The test first reads the answers with neither app present. It then
 * installs the parental-care package, registers its provider and reads again. Finally it denies
 * the ST app permission through the provider and reads a third time.
 */
package com.samsung.android.service.stplatform.data.repository.impl

import android.app.Application
import android.content.ContentValues
import android.content.pm.PackageInfo
import android.net.Uri
import com.samsung.android.sepunion.SemEventDelegationManager
import com.samsung.android.service.stplatform.data.datasource.local.datastore.PreferencesDataSource
import com.samsung.android.service.stplatform.data.datasource.local.external.AppContextHolder
import com.samsung.android.service.stplatform.data.datasource.local.external.ExternalSettingsDataSource
import com.samsung.android.service.stplatform.data.datasource.local.external.ModeStatusMonitor
import com.samsung.android.service.stplatform.data.datasource.local.external.ParentalCareDataSource
import com.samsung.android.service.stplatform.data.di.DataStoreModule
import com.samsung.android.service.stplatform.entity.constants.PackageName
import hosts.parentalcare.ParentalCareProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl

/** A7: what the repository reports about the ST app from the other apps on the phone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExternalAppDataRepositoryImplTest {
    /**
     * The Robolectric application that supplies the context, package manager and content resolver
     * to every data source below.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun parentalCareBlocksTheStAppOnlyWhenItDeniesPermission() = runBlocking {
        // Registers a SemEventDelegationManager on the base context, so a getSystemService lookup
        // under "semeventdelegator" returns it and does not come back empty.
        Shadow.extract<ShadowContextImpl>(app.baseContext).setSystemService("semeventdelegator", SemEventDelegationManager(app))
        val repository = ExternalAppDataRepositoryImpl(
            app, AppContextHolder(app), PreferencesDataSource(DataStoreModule.providePreferencesDataStore(app)),
            ExternalSettingsDataSource(app), ParentalCareDataSource(app), ModeStatusMonitor(app),
        )
        // Without the parental-care app nothing is blocked, and without the ST app nothing is agreed.
        assertFalse(repository.isSTAppBlockedByParentalCare())
        assertFalse(repository.isPrivacyPolicyAgreed())

        // Installs only a PackageInfo, so the package manager reports the parental-care app as
        // present.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = ParentalCareProvider.PACKAGE })
        // Registers the provider under its authority, so queries that the data source sends to
        // that authority reach it.
        val provider = Robolectric.setupContentProvider(ParentalCareProvider::class.java, ParentalCareProvider.AUTHORITY)
        val stApp = Uri.parse("content://${ParentalCareProvider.AUTHORITY}/careapps/${PackageName.ST_APP.fullName}")
        // With the app and provider present but no row changed, the ST app is still not blocked.
        assertFalse(repository.isSTAppBlockedByParentalCare())

        // Writes hasPermission = 0 into the ST app's row through the provider, which is the only
        // case the test expects to block.
        provider.update(stApp, ContentValues().apply { put("hasPermission", 0) }, null, null)
        assertTrue(repository.isSTAppBlockedByParentalCare())
    }
}
