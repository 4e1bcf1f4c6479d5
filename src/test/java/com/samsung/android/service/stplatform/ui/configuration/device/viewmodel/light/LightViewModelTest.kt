package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.light

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.policy.GsonHolder
import com.google.gson.Gson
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
import com.samsung.android.service.stplatform.domain.usecase.migration.MigrateConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.NewConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.ResetConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.policy.InitializeScpmUseCase
import com.samsung.android.service.stplatform.domain.usecase.policy.UpdatePolicyUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.LocalUserDataUseCase
import com.samsung.android.service.stplatform.entity.common.ArgumentType
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandInfo
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.configuration.Configuration
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationAction
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationDevice
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationGroup
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.st.CapabilityRange
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.common.entity.ColorItemState
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationState
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.CapabilityItemBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import scpm.policy.ScpmPolicyProvider
import ui.items.ColorViewItem
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.GsonHolder as UserGsonHolder

/** B11: a stored light opens in its screen's view model, built as ViewModelSupplier builds it, with its configured action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LightViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    private val policyDatabase = Room.databaseBuilder(app, PolicyDatabase::class.java, "policy.db")
        .addTypeConverter(GsonHolder(gson)).addTypeConverter(MandatoryCapabilityConverter(gson)).addTypeConverter(CapabilityTypeConverter(gson)).build()
    private val userDatabase = Room.databaseBuilder(app, UserDatabase::class.java, "user.db")
        .addTypeConverter(DeviceAttributeListConverter(gson)).addTypeConverter(DeviceEntityConverters(gson)).addTypeConverter(UserGsonHolder(gson)).build()
    private val local = LocalUserDataRepositoryImpl(userDatabase)
    private val standInPolicy = PolicyProviderStandIn.POLICIES["Configuration"]
    private val packageName = PackageName.SMART_VIEW.fullName

    @After
    fun close() {
        PolicyProviderStandIn.POLICIES["Configuration"] = standInPolicy
        policyDatabase.close()
        userDatabase.close()
    }

    private fun capability(type: CapabilityType, vararg commands: CommandInfo) = ConfigurationCapability(type, commands.toList())

    @Test
    fun storedLightShowsItsConfiguredLevelAndColour() = runBlocking {
        PolicyProviderStandIn.POLICIES["Configuration"] = standInPolicy!!.replace("com.samsung.android.calendar", packageName).replace(
            "{\"deviceType\":\"Light\",\"groupCapabilities\":{}}",
            "{\"deviceType\":\"Light\",\"groupCapabilities\":{\"HomeStart\":[{\"capabilityType\":\"Switch\",\"commandInfo\":[]}," +
                "{\"capabilityType\":\"SwitchLevel\",\"commandInfo\":[]},{\"capabilityType\":\"ColorTemperature\",\"commandInfo\":[]}]}}",
        )
        val provider = ScpmPolicyProvider(app, "YOUR_APP_ID", "Configuration")
        Robolectric.setupContentProvider(PolicyProviderStandIn::class.java, PolicyProviderStandIn.AUTHORITY)
        assertTrue(InitializeScpmUseCase(app, provider)(true))
        val preferences = PreferencesRepositoryImpl(PreferencesDataSource(DataStoreModule.providePreferencesDataStore(app)))
        UpdatePolicyUseCase(preferences, ScpmRepositoryImpl(provider, policyDatabase))()
        local.replaceAllDevices(listOf(DeviceEntity(
            "lamp", "Lamp", "Lamp", "Light", "oic.d", "maker", "p", "ZIGBEE", "home", "Home", "Room", "room", false, emptyList(), emptyMap(), "", "",
            mapOf("main" to listOf(CapabilityType.Switch, CapabilityType.SwitchLevel, CapabilityType.ColorTemperature)), null,
        )))

        // The light as the configuration holds it: turned on at level 30, colour temperature 2700.
        val action = ConfigurationAction().apply {
            addCapabilities(capability(CapabilityType.Switch, CommandInfo(true, CommandType.On, mutableMapOf()), CommandInfo(false, CommandType.Off, mutableMapOf())))
            addCapabilities(capability(CapabilityType.SwitchLevel, CommandInfo(true, CommandType.SetLevel, mutableMapOf(ArgumentType.Level to "30"))))
            addCapabilities(capability(CapabilityType.ColorTemperature, CommandInfo(true, CommandType.SetColorTemperature, mutableMapOf(ArgumentType.Temperature to "2700"))))
        }
        val device = ConfigurationDevice("Light", true).apply { addDeviceInfo("lamp", "home", true, addOrUpdateAction(action), "") }
        val configuration = Configuration("9.0", "").apply {
            addOrUpdateConfigurationGroup(ConfigurationGroup(ConfigurationGroupType.HomeStart).apply { addOrUpdateDevice(device) })
        }

        val policy = PolicyRepositoryImpl(app, policyDatabase)
        val devices = GetAvailableDevicesUseCase(local, policy)
        val newConfiguration = NewConfigurationUseCase(app, policy, local)
        val stateManager = ConfigurationStateManager(newConfiguration,
            DecodeConfigurationUseCase(app, newConfiguration, MigrateConfigurationUseCase(), LocalUserDataUseCase(local)),
            ResetConfigurationUseCase(app, devices, DefaultActionUseCase(policy), LocalUserDataUseCase(local)), ConfigurationEncoder(),
            AddConfigurationDeviceUseCase(app, DefaultActionUseCase(policy)), devices, preferences)
        val state = SavedStateHandle(mapOf("package_name" to packageName, "configuration_group_type" to ConfigurationGroupType.HomeStart,
            "device_item" to DeviceItem("lamp", "Light", "Lamp", "", true, "", false)))
        val viewModel = LightViewModel(state, ConfigurationParams(), app, stateManager, preferences, devices)
        stateManager.stateEvents.emit(ConfigurationState(packageName, configuration))

        var published: Any? = null
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            published = viewModel.state.value
            if (published is Loaded<*>) break
            Thread.sleep(50)
        }
        val (groups, items) = (published as Loaded<*>).value as Pair<*, *>
        assertEquals(CapabilityGroupType.TURN_ON, viewModel.activeCapabilityGroup?.capabilityGroupType)
        assertTrue((groups as List<*>).isNotEmpty())
        val level = (items as List<*>).filterIsInstance<CapabilityItem>().single { it.capabilityType == CapabilityType.SwitchLevel }
        assertEquals("30", level.subTitle)
        val colour = items.filterIsInstance<ColorViewItem>().single()
        assertEquals(ColorItemState.CT_SINGLE, colour.uiMode)
        assertEquals("2700", colour.colorCapabilitiesData.colorTemperature)
    }

    @Test
    fun levelOutsideTheDeviceRangeIsBroughtIntoIt() {
        // The device allows 16..30: a stored 35 is written back as 30, a stored 10 as 16.
        for ((stored, shown) in listOf("35" to "30", "10" to "16", "20" to "20")) {
            val level = capability(CapabilityType.SwitchLevel, CommandInfo(true, CommandType.SetLevel, mutableMapOf(ArgumentType.Level to stored)))
            val group = com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup(1, CapabilityGroupType.TURN_ON,
                mutableListOf(CommandType.SetLevel), mutableListOf(CapabilityType.SwitchLevel)).apply { capabilityConfigurationList.add(level) }
            var item: CapabilityItem? = null
            CapabilityItemBuilder("lamp", "Light", group, null, listOf(CapabilityType.SwitchLevel),
                mapOf(CapabilityType.SwitchLevel.id to CapabilityRange(16, 30, "%")), emptyMap()) { item = it as CapabilityItem? }
                .createCapabilityItem(level, true, level.commandInfoList, true)
            assertEquals(shown, level.commandInfoList[0].argumentInfo[ArgumentType.Level])
            assertEquals(shown, item?.subTitle)
        }
    }
}
