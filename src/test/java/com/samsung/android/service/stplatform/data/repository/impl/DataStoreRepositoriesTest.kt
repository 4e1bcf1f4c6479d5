package com.samsung.android.service.stplatform.data.repository.impl

import android.app.Application
import app.preferences.keys.AppPreferenceKeys
import com.samsung.android.service.stplatform.data.datasource.local.datastore.AuthProtoDataSource
import com.samsung.android.service.stplatform.data.datasource.local.datastore.PreferencesDataSource
import com.samsung.android.service.stplatform.data.datasource.remote.auth.AuthData
import com.samsung.android.service.stplatform.data.di.DataStoreModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The settings and auth data that app start (D1) writes and clears, kept in DataStore files on the device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataStoreRepositoriesTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun preferencesGiveTheDefaultUntilSetAndAgainAfterRemoval() = runBlocking {
        val repository = PreferencesRepositoryImpl(PreferencesDataSource(DataStoreModule.providePreferencesDataStore(app)))
        assertEquals(0L, repository.getValue(AppPreferenceKeys.dataLoadingIntervalKey, 0L).first())
        repository.setValue(AppPreferenceKeys.dataLoadingIntervalKey, 604800000L)
        assertEquals(604800000L, repository.getValue(AppPreferenceKeys.dataLoadingIntervalKey, 0L).first())
        repository.removeValue(AppPreferenceKeys.dataLoadingIntervalKey)
        assertEquals(0L, repository.getLastRefreshedForUserData().first())
        assertEquals(7L, repository.getValue(AppPreferenceKeys.dataLoadingIntervalKey, 7L).first())
    }

    @Test
    fun authDataIsStoredAndClearedOnUpdate() = runBlocking {
        val repository = ProtoRepositoryImpl(AuthProtoDataSource(DataStoreModule.provideAuthProtoDataStore(app)))
        repository.setAuthData(AuthData.newBuilder().setUserId("user-1").setCc("KR").setExpiredTime(42L).build())
        val stored = repository.authData.first()
        assertEquals("user-1", stored.userId)
        assertEquals(42L, stored.expiredTime)
        repository.clearAuthData()
        assertEquals("", repository.authData.first().userId)
    }
}
