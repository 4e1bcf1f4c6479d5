package com.samsung.android.service.stplatform.ui.companionapps.debug.viewmodel

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.PolicyRepository
import com.google.gson.Gson
import com.samsung.android.service.stplatform.data.datasource.local.database.catalog.CatalogDatabase
import com.samsung.android.service.stplatform.data.datasource.local.database.user.UserDatabase
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeListConverter
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntityConverters
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.GsonHolder
import com.samsung.android.service.stplatform.data.datasource.local.datastore.AuthProtoDataSource
import com.samsung.android.service.stplatform.data.datasource.local.datastore.PreferencesDataSource
import com.samsung.android.service.stplatform.data.di.DataStoreModule
import com.samsung.android.service.stplatform.data.repository.impl.CatalogRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.LocalUserDataRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.PreferencesRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.ProtoRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.lifecycle.FinalizeAppUseCase
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A3: the passcode of the month opens the page; saved settings are there on the next start and the local data is wiped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugSettingsViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val preferences = PreferencesRepositoryImpl(PreferencesDataSource(DataStoreModule.providePreferencesDataStore(app)))
    private val gson = Gson()
    private val userDatabase = Room.inMemoryDatabaseBuilder(app, UserDatabase::class.java)
        .addTypeConverter(DeviceAttributeListConverter(gson)).addTypeConverter(DeviceEntityConverters(gson)).addTypeConverter(GsonHolder(gson))
        .allowMainThreadQueries().build()
    private var policyCleared = false

    /** The policy database is not built yet; this one only notes that it was cleared. */
    private val policy = java.lang.reflect.Proxy.newProxyInstance(
        PolicyRepository::class.java.classLoader, arrayOf(PolicyRepository::class.java),
    ) { _, method, _ -> if (method.name == "clearAllTables") { policyCleared = true; Unit } else throw UnsupportedOperationException(method.name) } as PolicyRepository

    private fun viewModel() = DebugSettingsViewModel(
        preferences,
        FinalizeAppUseCase(
            LocalUserDataRepositoryImpl(userDatabase), policy,
            CatalogRepositoryImpl(app, Room.inMemoryDatabaseBuilder(app, CatalogDatabase::class.java).build()),
            preferences, ProtoRepositoryImpl(AuthProtoDataSource(DataStoreModule.provideAuthProtoDataStore(app))),
        ),
    )

    private fun waitFor(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun passcodeOfTheMonthOpensAndSavedSettingsStayForTheNextStart() = runBlocking {
        val symbols = "@#$%=&^*"
        val now = DateTime.now()
        val code = "stk" + listOf(now.yearOfCentury / 10, now.yearOfCentury % 10, now.monthOfYear / 10, now.monthOfYear % 10).map { symbols[it] }.joinToString("")
        assertTrue(viewModel().getPassword(code))
        assertFalse(viewModel().getPassword("stk0000"))

        preferences.setValue(AppPreferenceKeys.privacyPolicyKey, true)
        viewModel().saveAndFinalize(DebugSettingsData("Staging", ppTestMode = true, airPurifierTestMode = false, scpmTestMode = true))
        waitFor { policyCleared }
        assertFalse(preferences.getValue(AppPreferenceKeys.privacyPolicyKey, false).first())

        val next = viewModel().apply { start() }
        waitFor { next.state.value is Loaded<*> }
        assertEquals(DebugSettingsData("Staging", true, false, true), (next.state.value as Loaded<*>).value)
    }
}
