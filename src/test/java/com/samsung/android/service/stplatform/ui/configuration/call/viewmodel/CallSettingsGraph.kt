/*
 * Assembles the repositories and use cases that the call settings view models take, on
 * Robolectric's application, with Room databases and DataStore preferences. Repositories whose
 * remote side is absent are dynamic proxies from unreachable(), so any call on them throws at
 * once. cloudDeviceData instead points a SmartClient at a CloudStandIn's base URL. loadPolicy
 * writes a policy through the same use cases the app runs, and waitFor lets main-thread work
 * proceed while a test polls. The graph owns both databases, so a test must call close when it is
 * done.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import app.policy.GsonHolder
import app.preferences.keys.ExternalAppDataRepository
import app.preferences.keys.LocalUserDataRepository
import com.samsung.android.service.stplatform.data.datasource.local.external.AppContextHolder
import com.samsung.android.service.stplatform.data.datasource.local.external.ExternalSettingsDataSource
import com.samsung.android.service.stplatform.data.datasource.local.external.ModeStatusMonitor
import com.samsung.android.service.stplatform.data.datasource.local.external.ParentalCareDataSource
import com.samsung.android.service.stplatform.data.repository.impl.ExternalAppDataRepositoryImpl
import app.preferences.keys.PolicyRepository
import app.preferences.keys.PreferencesRepository
import app.preferences.keys.RemoteDeviceDataRepository
import app.preferences.keys.RemoteUserDataRepository
import clientconfig.ClientConfiguration
import com.bratelor.smartclient.SmartClient
import com.bratelor.smartclient.manager.sse.SseLifecycleHolder
import com.bratelor.smartclient.manager.sse.SseLifecyclePolicy
import com.bratelor.smartclient.restclient.configuration.ClientAppInfo
import com.bratelor.smartclient.restclient.configuration.DebugConfig
import com.bratelor.smartclient.restclient.configuration.DnsConfig
import com.bratelor.smartclient.restclient.configuration.RestLogLevel
import com.bratelor.smartclient.restclient.internal.CloudStandIn
import com.samsung.android.service.stplatform.data.datasource.remote.SmartKitExecuteDataSource
import com.samsung.android.service.stplatform.data.datasource.remote.SmartKitStatusDataSource
import com.samsung.android.service.stplatform.data.datasource.remote.auth.AuthData
import com.samsung.android.service.stplatform.data.datasource.remote.auth.SmartClientAuthenticator
import com.samsung.android.service.stplatform.data.repository.impl.RemoteDeviceDataRepositoryImpl
import java.util.Locale
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.samsung.android.scpm.policy.PolicyProviderStandIn
import com.samsung.android.service.stplatform.data.datasource.local.database.common.CapabilityTypeConverter
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.PolicyDatabase
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.capability.MandatoryCapabilityConverter
import com.samsung.android.service.stplatform.data.datasource.local.database.user.UserDatabase
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeListConverter
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntityConverters
import com.samsung.android.service.stplatform.data.datasource.local.datastore.AuthProtoDataSource
import com.samsung.android.service.stplatform.data.datasource.local.datastore.PreferencesDataSource
import com.samsung.android.location.SemLocationManager
import com.samsung.android.service.stplatform.data.di.DataStoreModule
import com.samsung.android.service.stplatform.data.repository.impl.GeofenceRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.LocalUserDataRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.PolicyRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.PreferencesRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.ProtoRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.ScpmRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.mobile.UpdateBroadcastReceiverUseCase
import com.samsung.android.service.stplatform.domain.usecase.notification.CheckExistNotificationDeviceUseCase
import com.samsung.android.service.stplatform.domain.usecase.policy.InitializeScpmUseCase
import com.samsung.android.service.stplatform.domain.usecase.policy.UpdatePolicyUseCase
import com.samsung.android.service.stplatform.domain.usecase.privacy.CheckPPVersionUpdatedUseCase
import com.samsung.android.service.stplatform.domain.usecase.privacy.GetPrivacyStatusUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshDeviceUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshGeofenceUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshLocationUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshSceneUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshUserDataIfNeededUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshUserDataUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import scpm.policy.ScpmPolicyProvider
import com.samsung.android.sepunion.SemEventDelegationManager
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.GsonHolder as UserGsonHolder

/**
 * The parts of the app's graph that the call screens' view models take, built as StPlatformComponent builds them, on the
 * stored user data, with the policy provider's stand-in; the cloud is the stand-in where a test starts it, else unreachable.
 */
class CallSettingsGraph : AutoCloseable {
    /**
     * Every database, data store, repository and use case below is built on this one application
     * context.
     */
    val app: Application = RuntimeEnvironment.getApplication()
    /**
     * One Gson instance, shared by the type converters of both databases.
     */
    private val gson = Gson()
    /**
     * The user database's converters are handed to Room already built, each around the shared
     * gson; the file is user.db in the application's storage.
     */
    private val userDatabase = Room.databaseBuilder(app, UserDatabase::class.java, "user.db")
        .addTypeConverter(DeviceAttributeListConverter(gson)).addTypeConverter(DeviceEntityConverters(gson)).addTypeConverter(UserGsonHolder(gson)).build()
    /**
     * policy.db takes app.policy.GsonHolder, while the user database takes the location package's
     * class of the same simple name, imported as UserGsonHolder.
     */
    private val policyDatabase = Room.databaseBuilder(app, PolicyDatabase::class.java, "policy.db")
        .addTypeConverter(GsonHolder(gson)).addTypeConverter(MandatoryCapabilityConverter(gson)).addTypeConverter(CapabilityTypeConverter(gson)).build()
    /**
     * Tests write devices straight into local, and the use cases built below read them back
     * through this same instance.
     */
    val local: LocalUserDataRepository = LocalUserDataRepositoryImpl(userDatabase)
    /**
     * One preferences source is shared by preferences, externalAppData and the geofence
     * repository, so all three see the same stored values.
     */
    private val preferencesDataSource = PreferencesDataSource(DataStoreModule.providePreferencesDataStore(app))
    val preferences: PreferencesRepository = PreferencesRepositoryImpl(preferencesDataSource)
    val policy: PolicyRepository = PolicyRepositoryImpl(app, policyDatabase)
    private val proto = ProtoRepositoryImpl(AuthProtoDataSource(DataStoreModule.provideAuthProtoDataStore(app)))
    /**
     * The user-data calls that would go to the cloud throw IllegalStateException here instead.
     */
    private val offline: RemoteUserDataRepository = unreachable()
    /**
     * Built lazily, so the system service below is registered only when a test first reads
     * externalAppData.
     */
    val externalAppData: ExternalAppDataRepository by lazy {
        // Registers a SemEventDelegationManager under semeventdelegator on the base context's
        // shadow, so a lookup of that service by name returns this instance.
        Shadow.extract<ShadowContextImpl>(app.baseContext).setSystemService("semeventdelegator", SemEventDelegationManager(app))
        ExternalAppDataRepositoryImpl(app, AppContextHolder(app), preferencesDataSource, ExternalSettingsDataSource(app), ParentalCareDataSource(app),
            ModeStatusMonitor(app))
    }

    /** An interface whose every call fails, as the cloud's and the partner apps' do without a network. */
    inline fun <reified T> unreachable(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> throw IllegalStateException("offline: ${method.name}") } as T

    /** Loads the policy provider's policy, with [callPolicy] (one supported device type per entry) in place of its app's entry. */
    fun loadPolicy(callPolicy: String) = runBlocking {
        // Keeps the original text so that the finally block can restore it; !! fails at once if no
        // Configuration policy is registered.
        val standIn = PolicyProviderStandIn.POLICIES["Configuration"]!!
        val policy = JsonParser.parseString(standIn).asJsonObject
        val entry = JsonParser.parseString(callPolicy).asJsonObject
        // Builds a new appPolicy array that starts with the given entry and then holds the old
        // entries with a different packageName. For example, entries for A and B plus a new entry
        // for A give [new A, B].
        policy.add("appPolicy", JsonArray().apply {
            add(entry)
            // JsonElement equality compares values, so the old entry whose packageName string
            // matches the new one is the one dropped.
            policy.getAsJsonArray("appPolicy").filter { it.asJsonObject["packageName"] != entry["packageName"] }.forEach(::add)
        })
        // The provider serves the edited text only while this call runs.
        PolicyProviderStandIn.POLICIES["Configuration"] = policy.toString()
        // The finally block restores the original policy even when initialisation fails, so later
        // tests see it unchanged.
        try {
            // Registers the provider class under its authority, so that ScpmPolicyProvider's
            // queries reach it.
            Robolectric.setupContentProvider(PolicyProviderStandIn::class.java, PolicyProviderStandIn.AUTHORITY)
            val provider = ScpmPolicyProvider(app, "YOUR_APP_ID", "Configuration")
            // Fails here if initialisation reports false, before any update runs.
            assertTrue(InitializeScpmUseCase(app, provider)(true))
            // Runs the update against the provider and policyDatabase, the same database the
            // policy repository reads.
            UpdatePolicyUseCase(preferences, ScpmRepositoryImpl(provider, policyDatabase))()
        } finally {
            PolicyProviderStandIn.POLICIES["Configuration"] = standIn
        }
    }

    /** The device statuses and commands of the cloud stand-in, through the client as the app's DI builds it. */
    fun cloudDeviceData(cloud: CloudStandIn): RemoteDeviceDataRepository {
        // The access token comes from the server's signIn, so requests carry a token that the
        // server issued.
        val token = cloud.signIn()
        // Expires 3,600,000 ms, or one hour, after now, so the token stays valid through a test.
        val auth = AuthData.newBuilder().setUserId("user-alex").setAccessToken(token).setCc("US").setApiServer("localhost")
            .setExpiredTime(System.currentTimeMillis() + 3_600_000).build()
        // Both lambdas return the same AuthData, so whichever one the authenticator calls yields
        // these credentials.
        val authenticator = SmartClientAuthenticator({ auth }, { auth })
        val url = cloud.baseUrl
        // Every URL in DnsConfig is the server's base URL, so each API the client calls goes to
        // that server.
        val client = SmartClient(app, ClientConfiguration(authenticator, ClientAppInfo("test", "1"),
            DnsConfig("Local", url, url, url, url, url, url, url, url, url, url, url), Locale.US, RestLogLevel.BODY, DebugConfig(), null),
            SseLifecycleHolder(SseLifecyclePolicy.NON_IDLE_ONLY))
        // The execute and status sources share one client and one authenticator.
        return RemoteDeviceDataRepositoryImpl(SmartKitExecuteDataSource(client, authenticator), SmartKitStatusDataSource(client, authenticator))
    }

    /**
     * A stored device whose only component, main, lists the given capabilities. The name and label
     * derive from the id, so dev-door gives "dev-door name" and "dev-door label".
     */
    fun device(id: String, type: String, vararg main: CapabilityType) = DeviceEntity(
        id, "$id name", "$id label", type, "oic.d", "maker", "p", "ZIGBEE", "home", "Home", "Living room", "room", false, emptyList(), emptyMap(),
        "", "", mapOf("main" to main.toList()), null,
    )

    /**
     * Mirrors the app's refresh chain, but every remote repository in it is a proxy that throws,
     * so any step that reaches the cloud meets IllegalStateException.
     */
    fun refreshUserDataIfNeeded() = RefreshUserDataIfNeededUseCase(preferences, RefreshUserDataUseCase(app, preferences,
        CheckPPVersionUpdatedUseCase(preferences, proto, offline, GetPrivacyStatusUseCase(preferences, offline)), RefreshLocationUseCase(local, offline),
        RefreshDeviceUseCase(app, local, offline, unreachable(), policy, preferences), RefreshSceneUseCase(local, offline)))

    /**
     * The use case that the call settings view model is handed for switching broadcast receivers.
     */
    fun updateBroadcastReceiver() = UpdateBroadcastReceiverUseCase(app, preferences, proto, CheckExistNotificationDeviceUseCase(preferences))

    /**
     * Geofence refresh over the local devices and the shared preferences source.
     */
    fun refreshGeofence() = RefreshGeofenceUseCase(app, local, preferences,
        GeofenceRepositoryImpl(app, SemLocationManager(app), preferencesDataSource))

    /** Runs the main thread's work until [done] holds (the view models' IO work finishes on other threads). */
    fun waitFor(done: () -> Boolean) {
        // A limit of 60,000 ms makes a condition that never holds fail with "timed out" instead of
        // hanging the test.
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // Runs the tasks queued on Robolectric's main looper, where results posted from worker
            // threads land.
            shadowOf(Looper.getMainLooper()).idle()
            // A 20 ms pause gives worker threads time to progress between checks.
            Thread.sleep(20)
        }
    }

    /** Holds [viewModel] as a screen does; clearing the returned store is the screen closing. */
    fun <T : ViewModel> held(viewModel: T): ViewModelStore = ViewModelStore().also { store ->
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and returns the given instance; the cast is
            // unchecked, and the store keeps the instance under its own class.
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>): V = viewModel as V
        })[viewModel::class.java]
    }

    /**
     * Closes only the two Room databases; the DataStores and any cloud client are left open.
     */
    override fun close() {
        userDatabase.close()
        policyDatabase.close()
    }
}
