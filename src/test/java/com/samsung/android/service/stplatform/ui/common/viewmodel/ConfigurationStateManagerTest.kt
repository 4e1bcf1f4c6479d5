/*
 * Builds a ConfigurationStateManager by hand from use cases that share one CallSettingsGraph's
 * local store, policy and preferences, then takes a configuration through its life. The steps are:
 * load the caller's default, reset it to a location, encode it as the caller would keep it, and
 * decode it back. After each call, the result is read as the configuration in the first value of
 * manager.states. Decoding is checked two ways: with a configuration saved under the signed-in
 * account, whose choices come back, and with one saved under another account, which is replaced by
 * a new configuration with nothing chosen.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import com.samsung.android.service.stplatform.domain.usecase.configuration.AddConfigurationDeviceUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.ConfigurationEncoder
import com.samsung.android.service.stplatform.domain.usecase.configuration.DecodeConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.DefaultActionUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.LocalUserDataUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.NewConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.ResetConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.migration.MigrateConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.configuration.Configuration
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationGroup
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.configuration.call.viewmodel.CallSettingsGraph
import com.samsung.android.service.stplatform.util.SamsungAccountUtils
import com.samsung.android.service.stplatform.util.ValueStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** B2-B10: a new configuration from the caller's policy, its devices at the chosen location, and the returned configuration_data read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigurationStateManagerTest {
    /**
     * The graph supplies the app, the policy, the local data and the preferences; every use case
     * below shares them, so whatever the test loads into the graph is what the manager sees.
     */
    private val graph = CallSettingsGraph()
    private val app = graph.app
    private val routines = PackageName.ROUTINES.fullName
    /**
     * The same instance feeds both the manager and the decode use case.
     */
    private val newConfiguration = NewConfigurationUseCase(app, graph.policy, graph.local)
    private val available = GetAvailableDevicesUseCase(graph.local, graph.policy)
    private val defaultAction = DefaultActionUseCase(graph.policy)
    private val manager = ConfigurationStateManager(
        newConfiguration,
        DecodeConfigurationUseCase(app, newConfiguration, MigrateConfigurationUseCase(), LocalUserDataUseCase(graph.local)),
        ResetConfigurationUseCase(app, available, defaultAction, LocalUserDataUseCase(graph.local)),
        ConfigurationEncoder(),
        AddConfigurationDeviceUseCase(app, defaultAction),
        available,
        graph.preferences,
    )

    @After
    fun close() {
        // Closes the graph's resources before the cached account name is cleared.
        graph.close()
        // The account name stays cached for the process; later tests start without an account.
        ValueStore.putValue("saName", "")
    }

    @Test
    fun aChosenDeviceComesBackFromTheReturnedConfigurationAndAnotherAccountsDoesNot() = runBlocking {
        // The signed-in account's name becomes the configuration's saName, which decoding is
        // checked against below.
        shadowOf(AccountManager.get(app)).addAccount(Account("user@example.com", "com.osp.app.signin"))
        // The policy allows only a light, with a Switch capability, in the RoutineStart group.
        graph.loadPolicy("""{"packageName":"$routines","appName":"Routines","apiLevel":1,"isEnabledScene":true,"supportedDevices":[
            {"deviceType":"Light","groupCapabilities":{"RoutineStart":[{"capabilityType":"Switch","commandInfo":[]}]}}]}""")
        // One lamp, which matches that policy, is the only device stored.
        graph.local.replaceAllDevices(listOf(graph.device("lamp", "Light", CapabilityType.Switch)))
        // The caller's active group type is set to RoutineStart, and the new configuration takes
        // its single group from it.
        ConfigurationGroupType.setActiveGroupType(routines, ConfigurationGroupType.RoutineStart.ordinal)
        val group = ConfigurationGroupType.RoutineStart

        // Resetting after the load places the lamp under the location home, as the idAndLocations
        // check shows.
        manager.loadDefaultConfiguration(routines)
        manager.resetConfigurationData(routines, "home")
        // first() takes the current value of the manager's states.
        val chosen = manager.states.first().configuration
        assertEquals(listOf(group), chosen.configurationGroups.map { it.configurationGroupType })
        // Enables the lamp directly on the configuration in the state, as a user's choice would.
        chosen.getConfigurationDeviceById("lamp", group)!!.getDeviceSetting("lamp").isEnabled = true
        // Encodes it into the configuration_data string that goes back to the caller.
        val configurationData = ConfigurationEncoder.encodeConfiguration(routines, chosen)

        manager.decodeConfigurationData(routines, configurationData)
        val reopened = manager.states.first().configuration
        // The decoded saName is the current account's name.
        assertEquals(SamsungAccountUtils.getSamsungAccountName(app), reopened.saName)
        assertTrue(reopened.getConfigurationDeviceById("lamp", group)!!.getDeviceSetting("lamp").isEnabled)
        // The lamp's location, home, is kept in the decoded device list.
        assertEquals(mapOf("lamp" to "home"), reopened.getConfigurationDeviceList(group).single().idAndLocations)

        // Another account's configuration is not read: the caller gets a new one.
        val foreign = Configuration(NewConfigurationUseCase.CONFIGURATION_VERSION, "other@example.com").apply { addOrUpdateConfigurationGroup(ConfigurationGroup(group)) }
        // This configuration has the same group but another account's saName.
        manager.decodeConfigurationData(routines, ConfigurationEncoder.encodeConfiguration(routines, foreign))
        val fresh = manager.states.first().configuration
        assertEquals(SamsungAccountUtils.getSamsungAccountName(app), fresh.saName)
        // The lamp is there but not enabled: the saved choice was not read.
        assertFalse(fresh.getConfigurationDeviceById("lamp", group)!!.getDeviceSetting("lamp").isEnabled)
    }
}
