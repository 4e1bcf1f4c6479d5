package com.samsung.android.service.stplatform.ui.common.viewmodel.common

import android.app.Application
import android.content.ContentValues
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.RemoteUserDataRepository
import com.google.gson.JsonElement
import com.samsung.android.sepunion.SemEventDelegationManager
import com.samsung.android.service.stplatform.data.datasource.local.datastore.AuthProtoDataSource
import com.samsung.android.service.stplatform.data.datasource.local.datastore.PreferencesDataSource
import com.samsung.android.service.stplatform.data.datasource.local.external.AppContextHolder
import com.samsung.android.service.stplatform.data.datasource.local.external.ExternalSettingsDataSource
import com.samsung.android.service.stplatform.data.datasource.local.external.ModeStatusMonitor
import com.samsung.android.service.stplatform.data.datasource.local.external.ParentalCareDataSource
import com.samsung.android.service.stplatform.data.di.DataStoreModule
import com.samsung.android.service.stplatform.data.repository.impl.ExternalAppDataRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.PreferencesRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.ProtoRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.StubRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.CheckAppUpdateUseCase
import com.samsung.android.service.stplatform.domain.usecase.privacy.AddPPAgreementUseCase
import com.samsung.android.service.stplatform.domain.usecase.privacy.CheckPPVersionUpdatedUseCase
import com.samsung.android.service.stplatform.domain.usecase.privacy.GetPrivacyStatusUseCase
import com.samsung.android.service.stplatform.domain.usecase.telemetry.WriteTelemetryUseCase
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import hosts.parentalcare.ParentalCareProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import stub.update.StubUpdateApi

/** The gates of A1 and the configuration screens as their view model reports them: privacy agreement (A5) and child block (A7). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppCommonViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val locksmithValues = mutableListOf<JsonElement>()

    /** The cloud's user-data repository is not built yet; this one keeps what the agreement sends. */
    private val remote = java.lang.reflect.Proxy.newProxyInstance(
        RemoteUserDataRepository::class.java.classLoader, arrayOf(RemoteUserDataRepository::class.java),
    ) { _, method, args ->
        when (method.name) {
            "createLocksmithValue" -> { locksmithValues += args[0] as JsonElement; Unit }
            "writeTelemetry" -> Unit
            else -> throw UnsupportedOperationException(method.name)
        }
    } as RemoteUserDataRepository

    private fun waitFor(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun blockedChildAndMissingAgreementAreReportedAndAgreeingIsStored() = runBlocking {
        Shadow.extract<ShadowContextImpl>(app.baseContext).setSystemService("semeventdelegator", SemEventDelegationManager(app))
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = ParentalCareProvider.PACKAGE })
        Robolectric.setupContentProvider(ParentalCareProvider::class.java, ParentalCareProvider.AUTHORITY).update(
            Uri.parse("content://${ParentalCareProvider.AUTHORITY}/careapps/${PackageName.ST_APP.fullName}"),
            ContentValues().apply { put("hasPermission", 0) }, null, null,
        )
        val preferencesDataSource = PreferencesDataSource(DataStoreModule.providePreferencesDataStore(app))
        val preferences = PreferencesRepositoryImpl(preferencesDataSource)
        val proto = ProtoRepositoryImpl(AuthProtoDataSource(DataStoreModule.provideAuthProtoDataStore(app)))
        val updateApi = java.lang.reflect.Proxy.newProxyInstance(StubUpdateApi::class.java.classLoader, arrayOf(StubUpdateApi::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as StubUpdateApi
        val viewModel = AppCommonViewModel(
            SavedStateHandle(),
            preferences,
            CheckAppUpdateUseCase(StubRepositoryImpl(app, updateApi), preferences, proto),
            AddPPAgreementUseCase(preferences, proto, remote, WriteTelemetryUseCase(app, remote)),
            ExternalAppDataRepositoryImpl(
                app, AppContextHolder(app), preferencesDataSource, ExternalSettingsDataSource(app), ParentalCareDataSource(app), ModeStatusMonitor(app),
            ),
            CheckPPVersionUpdatedUseCase(preferences, proto, remote, GetPrivacyStatusUseCase(preferences, remote)),
        )

        waitFor { viewModel.stBlockFlow.value is Loaded<*> && viewModel.ppAgreementFlow.value is Loaded<*> }
        assertEquals(Loaded(true), viewModel.stBlockFlow.value)
        // Without the ST app the notice counts as not agreed.
        assertEquals(Loaded(false), viewModel.ppAgreementFlow.value)

        viewModel.agreePrivacyPolicy()
        waitFor { locksmithValues.isNotEmpty() }
        waitFor { runBlocking { preferences.getValue(AppPreferenceKeys.privacyPolicyKey, false).first() } }
        assertTrue(locksmithValues.single().toString().contains("\"isAgreed\":true"))
    }
}
