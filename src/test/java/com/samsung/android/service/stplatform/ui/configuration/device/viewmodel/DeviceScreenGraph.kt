package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel

import android.app.Application
import androidx.room.Room
import app.policy.GsonHolder
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.samsung.android.scpm.policy.PolicyProviderStandIn
import com.samsung.android.service.stplatform.data.datasource.local.database.common.CapabilityTypeConverter
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.PolicyDatabase
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.capability.MandatoryCapabilityConverter
import com.samsung.android.service.stplatform.data.datasource.local.database.user.UserDatabase
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeListConverter
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntityConverters
import com.samsung.android.service.stplatform.data.datasource.local.datastore.PreferencesDataSource
import com.samsung.android.service.stplatform.data.di.DataStoreModule
import com.samsung.android.service.stplatform.data.repository.impl.LocalUserDataRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.PolicyRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.PreferencesRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.ScpmRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.configuration.AddConfigurationDeviceUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.ConfigurationEncoder
import com.samsung.android.service.stplatform.domain.usecase.configuration.DecodeConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.DefaultActionUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.LocalUserDataUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.NewConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.ResetConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.migration.MigrateConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.policy.InitializeScpmUseCase
import com.samsung.android.service.stplatform.domain.usecase.policy.UpdatePolicyUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import scpm.policy.ScpmPolicyProvider
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.GsonHolder as UserGsonHolder

/**
 * What the device screens' view models are built from, as the component builds it: the policy the
 * policy provider stand-in hands out (its Light entry given [lightGroups], its Television entry
 * replaced by [otherDevice]), the user database and the configuration state manager.
 */
internal class DeviceScreenGraph(lightGroups: String, otherDevice: String = "{\"deviceType\":\"Television\",\"groupCapabilities\":{}}") {
    val app: Application = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    /**
     * addTypeConverter hands Room converter instances that it does not create itself; one Gson
     * serves all six converters.
     */
    private val policyDatabase = Room.databaseBuilder(app, PolicyDatabase::class.java, "policy.db")
        .addTypeConverter(GsonHolder(gson)).addTypeConverter(MandatoryCapabilityConverter(gson)).addTypeConverter(CapabilityTypeConverter(gson)).build()
    private val userDatabase = Room.databaseBuilder(app, UserDatabase::class.java, "user.db")
        .addTypeConverter(DeviceAttributeListConverter(gson)).addTypeConverter(DeviceEntityConverters(gson)).addTypeConverter(UserGsonHolder(gson)).build()
    val local = LocalUserDataRepositoryImpl(userDatabase)
    private val standInPolicy = PolicyProviderStandIn.POLICIES["Configuration"]!!
    val packageName = PackageName.SMART_VIEW.fullName
    val preferences = PreferencesRepositoryImpl(PreferencesDataSource(DataStoreModule.providePreferencesDataStore(app)))
    private val policy = PolicyRepositoryImpl(app, policyDatabase)
    val devices = GetAvailableDevicesUseCase(local, policy)
    private val newConfiguration = NewConfigurationUseCase(app, policy, local)
    /**
     * Every use case here shares the same policy repository and local store. The state manager
     * therefore reads the same databases the test fills and init updates.
     */
    val stateManager = ConfigurationStateManager(newConfiguration,
        DecodeConfigurationUseCase(app, newConfiguration, MigrateConfigurationUseCase(), LocalUserDataUseCase(local)),
        ResetConfigurationUseCase(app, devices, DefaultActionUseCase(policy), LocalUserDataUseCase(local)), ConfigurationEncoder(),
        AddConfigurationDeviceUseCase(app, DefaultActionUseCase(policy)), devices, preferences)

    init {
        // The order of the two replaces matters. Any entry already for packageName is first
        // renamed to com.example.unlisted, then the calendar's entry takes packageName. In the
        // reverse order the calendar's renamed entry would itself be unlisted.
        val policy = JsonParser.parseString(standInPolicy.replace(packageName, "com.example.unlisted").replace("com.samsung.android.calendar", packageName)).asJsonObject
        // single throws unless exactly one appPolicy names the package. That entry's
        // supportedDevices is set to two devices: Light with lightGroups, then otherDevice.
        policy.getAsJsonArray("appPolicy").map { it.asJsonObject }.single { it["packageName"].asString == packageName }
            .add("supportedDevices", JsonParser.parseString("[{\"deviceType\":\"Light\",\"groupCapabilities\":$lightGroups},$otherDevice]"))
        PolicyProviderStandIn.POLICIES["Configuration"] = policy.toString()
        val provider = ScpmPolicyProvider(app, "YOUR_APP_ID", "Configuration")
        Robolectric.setupContentProvider(PolicyProviderStandIn::class.java, PolicyProviderStandIn.AUTHORITY)
        // The suspending use cases run in runBlocking. Initialisation must report true before the
        // update reads the provider and writes the policy database.
        kotlinx.coroutines.runBlocking {
            assertTrue(InitializeScpmUseCase(app, provider)(true))
            UpdatePolicyUseCase(preferences, ScpmRepositoryImpl(provider, policyDatabase))()
        }
    }

    /**
     * The id fills the first three fields, and the given capabilities sit under the "main"
     * component. The other values are fixed for every device.
     */
    fun device(id: String, type: String, location: String, room: String, vararg main: CapabilityType) = DeviceEntity(
        id, id, id, type, "oic.d", "maker", "p", "ZIGBEE", location, "Home", room, room, false, emptyList(), emptyMap(), "", "",
        mapOf("main" to main.toList()), null,
    )

    /** Runs the main looper until the view model's state is Loaded, and gives its value. */
    fun loaded(state: () -> Any?): Any? {
        // Up to 200 rounds, each idling the main looper and then sleeping 50 ms, so about 10 s of
        // sleep before it fails. Any state that is not Loaded keeps it polling; the sleep gives
        // work off the main thread time to finish.
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper()
            (state() as? Loaded<*>)?.let { return it.value }
            Thread.sleep(50)
        }
        throw AssertionError("no Loaded state")
    }

    fun close() {
        PolicyProviderStandIn.POLICIES["Configuration"] = standInPolicy
        policyDatabase.close()
        userDatabase.close()
    }
}
