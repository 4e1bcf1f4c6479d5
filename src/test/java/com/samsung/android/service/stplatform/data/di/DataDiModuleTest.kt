package com.samsung.android.service.stplatform.data.di

import android.app.Application
import com.samsung.android.service.stplatform.data.datasource.local.datastore.AuthProtoDataSource
import com.samsung.android.service.stplatform.data.datasource.local.datastore.PreferencesDataSource
import com.samsung.android.service.stplatform.data.repository.impl.PreferencesRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.ProtoRepositoryImpl
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import smartclient.config.DnsConfigs

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataDiModuleTest {
    /** The launcher's setting smartclient.localCloudUrl points the app at the cloud on this machine, whatever environment is stored. */
    @Test
    fun localCloudUrlSelectsTheLocalPreset() {
        val app = RuntimeEnvironment.getApplication()
        val preferences = PreferencesRepositoryImpl(PreferencesDataSource(DataStoreModule.providePreferencesDataStore(app)))
        val proto = ProtoRepositoryImpl(AuthProtoDataSource(DataStoreModule.provideAuthProtoDataStore(app)))
        System.setProperty("smartclient.localCloudUrl", "http://localhost:5050/")
        try {
            assertSame(DnsConfigs.developmentLocal, DataDiModule.provideDnsConfig(app, preferences, proto))
        } finally {
            System.clearProperty("smartclient.localCloudUrl")
        }
    }
}
