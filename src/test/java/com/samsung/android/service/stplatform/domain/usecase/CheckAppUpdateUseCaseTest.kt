/*
 * Checks that CheckAppUpdateUseCase records a newer store build in preferences and asks the store
 * at most once a day. A dynamic proxy stands for StubUpdateApi and logs each package name asked
 * about. The use case gets a StubRepositoryImpl over that store, a preferences repository and a
 * proto repository, all over the application's DataStores. It is invoked twice, and the store's
 * log is then checked.
 */
package com.samsung.android.service.stplatform.domain.usecase

import android.app.Application
import app.preferences.keys.AppPreferenceKeys
import com.samsung.android.service.stplatform.data.datasource.local.datastore.AuthProtoDataSource
import com.samsung.android.service.stplatform.data.datasource.local.datastore.PreferencesDataSource
import com.samsung.android.service.stplatform.data.datasource.remote.stub.StubUpdateCheckResponse
import com.samsung.android.service.stplatform.data.di.DataStoreModule
import com.samsung.android.service.stplatform.data.repository.impl.PreferencesRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.ProtoRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.StubRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.update.StubUpdateApi

/** A6: the update check that the screens' update prompt follows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckAppUpdateUseCaseTest {
    @Test
    fun newerBuildOnTheStoreIsStoredAndTheStoreIsAskedOnceADay() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Records the first argument of every call the store receives, so the number of requests
        // can be counted.
        val askedFor = mutableListOf<String>()
        // The store answers result code 2: a newer build of the asking app is there.
        val store = java.lang.reflect.Proxy.newProxyInstance(StubUpdateApi::class.java.classLoader, arrayOf(StubUpdateApi::class.java)) { _, _, args ->
            askedFor += args[0] as String
            StubUpdateCheckResponse(args[0] as String, 2, "", 2, "")
        } as StubUpdateApi
        val preferences = PreferencesRepositoryImpl(PreferencesDataSource(DataStoreModule.providePreferencesDataStore(app)))
        val checkAppUpdate = CheckAppUpdateUseCase(
            StubRepositoryImpl(app, store), preferences, ProtoRepositoryImpl(AuthProtoDataSource(DataStoreModule.provideAuthProtoDataStore(app))),
        )

        checkAppUpdate()
        // The answer reporting a newer build sets appUpdateAvailableKey, which defaults to false
        // when unset.
        assertTrue(preferences.getValue(AppPreferenceKeys.appUpdateAvailableKey, false).first())
        checkAppUpdate()
        // A single entry, for this app's package, shows that the second check within the day did
        // not call the store.
        assertEquals(listOf(app.packageName), askedFor)
    }
}
