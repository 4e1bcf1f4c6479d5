/*
 * Exercises the location, scene-selection, run-scenes and device-list view models against a
 * CallSettingsGraph holding a routines policy, two stored locations and three scenes, with cloud
 * calls made through graph.unreachable(). One ConfigurationStateManager per test, wired from the
 * same use cases the app's component uses, is handed to every view model. A location saved, a
 * configuration loaded or a scene chosen through one model is therefore what the next model reads.
 * The later two tests store devices, wait until the home is chosen and load the default
 * configuration before building the screen under test.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.scene.SceneEntity
import com.samsung.android.service.stplatform.domain.usecase.configuration.AddConfigurationDeviceUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.ConfigurationEncoder
import com.samsung.android.service.stplatform.domain.usecase.configuration.DecodeConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.DefaultActionUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.LocalUserDataUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.NewConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.ResetConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.migration.MigrateConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshSceneUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.permission.LocationPermission
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.call.viewmodel.CallSettingsGraph
import com.samsung.android.service.stplatform.domain.usecase.configuration.ShouldShowNotSetUseCase
import com.samsung.android.service.stplatform.domain.usecase.status.GetDeviceHealthUseCase
import com.samsung.android.service.stplatform.domain.usecase.telemetry.WriteTelemetryUseCase
import com.samsung.android.service.stplatform.ui.configuration.data.RoomData
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.devices.DeviceListViewModel
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.location.LocationEvent
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.location.LocationViewModel
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.RunScenesMenuData
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.RunScenesViewModel
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.SceneSelectionMenuData
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.SceneSelectionViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The configuration screen's location choice (B13) and scenes to run (B10), on the stored user data and an unreachable cloud. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigurationMainViewModelsTest {
    /**
     * graph supplies the app, local store, policy, preferences and waitFor helper used by every
     * view model here, and close releases it after each test.
     */
    private val graph = CallSettingsGraph()
    private val routines = PackageName.ROUTINES.fullName
    /**
     * params and handle both name the routines caller with HomeStart. handle is a getter, so each
     * view model gets its own SavedStateHandle holding the same values.
     */
    private val params = ConfigurationParams().apply { label = routines; groupType = ConfigurationGroupType.HomeStart }
    private val handle get() = SavedStateHandle(mapOf("package_name" to routines, "configuration_group_type" to ConfigurationGroupType.HomeStart))

    /** As StPlatformComponent builds it. */
    private val manager by lazy {
        val devices = GetAvailableDevicesUseCase(graph.local, graph.policy)
        val newConfiguration = NewConfigurationUseCase(graph.app, graph.policy, graph.local)
        ConfigurationStateManager(newConfiguration,
            DecodeConfigurationUseCase(graph.app, newConfiguration, MigrateConfigurationUseCase(), LocalUserDataUseCase(graph.local)),
            ResetConfigurationUseCase(graph.app, devices, DefaultActionUseCase(graph.policy), LocalUserDataUseCase(graph.local)),
            ConfigurationEncoder(), AddConfigurationDeviceUseCase(graph.app, DefaultActionUseCase(graph.policy)), devices, graph.preferences)
    }

    @Before
    fun storeUserData() = runBlocking {
        // The policy enables scenes and supports only Light devices with Switch under HomeStart.
        // That is why a Television added in the device-list test never appears.
        graph.loadPolicy("{\"packageName\":\"$routines\",\"appName\":\"Routines\",\"apiLevel\":1,\"isEnabledScene\":true," +
            "\"supportedDevices\":[{\"deviceType\":\"Light\",\"groupCapabilities\":{\"HomeStart\":[{\"capabilityType\":\"Switch\",\"commandInfo\":[]}]}}]}")
        // The group type is set for the caller before any view model reads it.
        ConfigurationGroupType.setActiveGroupType(routines, ConfigurationGroupType.HomeStart.ordinal)
        // Only the home location carries WRITE_SCENES; the office has no permissions.
        graph.local.replaceAllLocations(arrayListOf(LocationEntity("home", "Home", 37.5, 127.0, 150, "o", "Owner", listOf(LocationPermission.WRITE_SCENES)),
            LocationEntity("office", "Office", 37.4, 127.1, 150, "o", "Owner", emptyList())))
        // Two scenes belong to home (s-1 and s-2) and one to office (s-3), so scene selection at
        // home expects exactly two.
        graph.local.replaceAllScenes(arrayListOf(SceneEntity("s-1", "Good night", "i", "", "home", "Home", false, "1"),
            SceneEntity("s-2", "Movie", "i", "", "home", "Home", false, "1"), SceneEntity("s-3", "Away", "i", "", "office", "Office", false, "1")))
    }

    @After
    fun close() = graph.close()

    /**
     * Each call builds a new LocationViewModel over the same store and preferences, so a test can
     * see what a freshly opened screen shows.
     */
    private fun locations(): LocationViewModel = LocationViewModel(graph.local, GetAvailableDevicesUseCase(graph.local, graph.policy), graph.preferences, params, manager)

    private fun LocationViewModel.shown(): LocationEvent {
        // waitFor polls until the state is Loaded. The cast then throws ClassCastException if the
        // loaded value is not a LocationEvent.
        graph.waitFor { uiState.value is Loaded<*> }
        return (uiState.value as Loaded<*>).value as LocationEvent
    }

    @Test
    fun theChosenHomeIsKeptForTheCallerAndAnOnlyHomeIsChosenByItself() = runBlocking {
        // The lamp stays at home and the desk is moved to the office. With devices in both homes,
        // the first screen lists both ids and has no location selected.
        graph.local.replaceAllDevices(listOf(graph.device("lamp", "Light", CapabilityType.Switch),
            graph.device("desk", "Light", CapabilityType.Switch).copy(locationId = "office", locationName = "Office")))
        val first = locations().shown()
        // Pairing the id list with the selected id lets one assertion check both.
        assertEquals(listOf("home", "office") to "", first.locationStates.map { it.locationId } to first.selectedLocationId)

        val screen = locations()
        screen.shown()
        // The same model is polled until it reports office. A brand-new model must then show
        // Office too, so the choice outlives the model that saved it.
        screen.saveLocation("office")
        graph.waitFor { screen.shown().selectedLocationId == "office" }
        assertEquals("Office" to "office", locations().shown().let { it.locationName to it.selectedLocationId })

        // With only the lamp left, only home has devices. A fresh screen must then pick home by
        // itself, even though office was saved earlier.
        graph.local.replaceAllDevices(listOf(graph.device("lamp", "Light", CapabilityType.Switch)))
        graph.waitFor { locations().shown().selectedLocationId == "home" }
    }

    @Test
    fun scenesChosenAtTheHomeAreTheOnesToRun() = runBlocking {
        graph.local.replaceAllDevices(listOf(graph.device("lamp", "Light", CapabilityType.Switch)))
        graph.waitFor { locations().shown().selectedLocationId == "home" }
        // The default configuration is loaded into the shared manager only after home is chosen,
        // and the scene and run-scenes models read it from there.
        manager.loadDefaultConfiguration(routines)

        val selection = SceneSelectionViewModel(handle, graph.app, manager, graph.local, graph.externalAppData, RefreshSceneUseCase(graph.local, graph.unreachable()),
            graph.preferences, params)
        // s-3 belongs to the office, so only the two home scenes are expected.
        graph.waitFor { ((selection.state.value as? Loaded<*>)?.value as? SceneSelectionMenuData)?.scenesList?.size == 2 }
        // Switching s-2 on through selection updates the shared manager. The run-scenes model
        // built next must report "Movie" as on.
        selection.onSceneStatusChanged("s-2", true)

        val runScenes = RunScenesViewModel(handle, graph.app, manager, graph.local, RefreshSceneUseCase(graph.local, graph.unreachable()), graph.preferences, params)
        graph.waitFor { (runScenes.state.value as? Loaded<*>)?.value == RunScenesMenuData("Movie", true) }

        // The caller gets the choice back as configuration_data and hands it in when it opens the screen again.
        val returned = runScenes.getPackageLabel()
        // Reloading the default first drops the choice, so only decoding the returned text can
        // bring "Movie" back for the reopened model.
        manager.loadDefaultConfiguration(routines)
        manager.decodeConfigurationData(routines, returned)
        val reopened = RunScenesViewModel(handle, graph.app, manager, graph.local, RefreshSceneUseCase(graph.local, graph.unreachable()), graph.preferences, params)
        graph.waitFor { (reopened.state.value as? Loaded<*>)?.value == RunScenesMenuData("Movie", true) }
    }

    @Test
    fun theHomesDevicesAreListedByRoomForTheCaller() = runBlocking {
        graph.local.replaceAllDevices(listOf(graph.device("lamp", "Light", CapabilityType.Switch), graph.device("tv", "Television", CapabilityType.AudioMute)))
        graph.waitFor { locations().shown().selectedLocationId == "home" }
        manager.loadDefaultConfiguration(routines)

        val devices = DeviceListViewModel(handle, graph.app, GetAvailableDevicesUseCase(graph.local, graph.policy), GetDeviceHealthUseCase(graph.local, graph.unreachable()),
            WriteTelemetryUseCase(graph.app, graph.unreachable()), ShouldShowNotSetUseCase(DefaultActionUseCase(graph.policy)), graph.preferences, manager, params)
        // Health is refreshed on every poll, and the wait ends only once a non-empty room list is
        // loaded.
        graph.waitFor {
            devices.refreshDevicesHealth()
            ((devices.uiState.value as? Loaded<*>)?.value as? List<*>)?.isNotEmpty() == true
        }
        val rooms = (devices.uiState.value as Loaded<*>).value as List<*>
        // The television uses AudioMute, which the policy does not list, so only the lamp appears.
        // It is grouped under the room name the test device carries.
        assertEquals(listOf("Living room" to listOf("lamp")), rooms.map { (it as RoomData).roomName to it.deviceItemList.map { item -> item.deviceId } })
    }
}
