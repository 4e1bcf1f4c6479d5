/*
 * Tests the light screen's view model and its item builders. The first test builds a
 * DeviceScreenGraph whose Light supports Switch, SwitchLevel and ColorTemperature in HomeStart,
 * and stores one such lamp. It emits a configuration holding the lamp's action, then reads the
 * view model's Loaded pair of groups and items. The other two tests call CapabilityItemBuilder and
 * ColorItemBuilder directly, with no graph. They check that a stored level is brought into the
 * device's range and that a colour temperature reaches the colour item.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.light

import androidx.lifecycle.SavedStateHandle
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
import com.samsung.android.service.stplatform.entity.st.CapabilityRange
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.common.entity.ColorItemState
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationState
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.CapabilityItemBuilder
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.DeviceScreenGraph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.items.ColorViewItem

/** B11: a stored light opens in its screen's view model, built as ViewModelSupplier builds it, with its configured action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LightViewModelTest {
    /**
     * Wraps the given commands in a ConfigurationCapability, in the order passed.
     */
    private fun capability(type: CapabilityType, vararg commands: CommandInfo) = ConfigurationCapability(type, commands.toList())

    @Test
    fun storedLightShowsItsConfiguredLevelAndColour() = runBlocking {
        // Each capability is listed with no commands, so the policy only names what the Light's
        // HomeStart group offers.
        val graph = DeviceScreenGraph("{\"HomeStart\":[{\"capabilityType\":\"Switch\",\"commandInfo\":[]}," +
            "{\"capabilityType\":\"SwitchLevel\",\"commandInfo\":[]},{\"capabilityType\":\"ColorTemperature\",\"commandInfo\":[]}]}")
        graph.local.replaceAllDevices(listOf(graph.device("lamp", "Light", "home", "Room",
            CapabilityType.Switch, CapabilityType.SwitchLevel, CapabilityType.ColorTemperature)))

        // The light as the configuration holds it: turned on at level 30, colour temperature 2700.
        val action = ConfigurationAction().apply {
            // Switch holds On selected and Off not. The test expects TURN_ON to become the active
            // group.
            addCapabilities(capability(CapabilityType.Switch, CommandInfo(true, CommandType.On, mutableMapOf()), CommandInfo(false, CommandType.Off, mutableMapOf())))
            addCapabilities(capability(CapabilityType.SwitchLevel, CommandInfo(true, CommandType.SetLevel, mutableMapOf(ArgumentType.Level to "30"))))
            addCapabilities(capability(CapabilityType.ColorTemperature, CommandInfo(true, CommandType.SetColorTemperature, mutableMapOf(ArgumentType.Temperature to "2700"))))
        }
        // addOrUpdateAction's return value is what addDeviceInfo receives as the lamp's action.
        val device = ConfigurationDevice("Light", true).apply { addDeviceInfo("lamp", "home", true, addOrUpdateAction(action), "") }
        val configuration = Configuration("9.0", "").apply {
            addOrUpdateConfigurationGroup(ConfigurationGroup(ConfigurationGroupType.HomeStart).apply { addOrUpdateDevice(device) })
        }
        val state = SavedStateHandle(mapOf("package_name" to graph.packageName, "configuration_group_type" to ConfigurationGroupType.HomeStart,
            "device_item" to DeviceItem("lamp", "Light", "Lamp", "", true, "", false)))
        val viewModel = LightViewModel(state, ConfigurationParams(), graph.app, graph.stateManager, graph.preferences, graph.devices)
        graph.stateManager.stateEvents.emit(ConfigurationState(graph.packageName, configuration))

        // loaded returns the Loaded value, which here is a Pair of the capability groups and the
        // items. Its type arguments are not checked, hence the star types and the casts below.
        val (groups, items) = graph.loaded { viewModel.state.value } as Pair<*, *>
        graph.close()
        assertEquals(CapabilityGroupType.TURN_ON, viewModel.activeCapabilityGroup?.capabilityGroupType)
        assertTrue((groups as List<*>).isNotEmpty())
        // single fails unless exactly one SwitchLevel item is built, and its subtitle must be the
        // stored 30 as is.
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
            val group = CapabilityGroup(1, CapabilityGroupType.TURN_ON,
                mutableListOf(CommandType.SetLevel), mutableListOf(CapabilityType.SwitchLevel)).apply { capabilityConfigurationList.add(level) }
            // The builder's callback hands over the item it built, and this variable captures it
            // for the second assertion.
            var item: CapabilityItem? = null
            CapabilityItemBuilder("lamp", "Light", group, null, listOf(CapabilityType.SwitchLevel),
                mapOf(CapabilityType.SwitchLevel.id to CapabilityRange(16, 30, "%")), emptyMap()) { item = it as CapabilityItem? }
                .createCapabilityItem(level, true, level.commandInfoList, true)
            // The command's own Level argument is checked, so the clamp must also rewrite the
            // stored capability, not only the item's subtitle.
            assertEquals(shown, level.commandInfoList[0].argumentInfo[ArgumentType.Level])
            assertEquals(shown, item?.subTitle)
        }
    }

    @Test
    fun aColourBuilderMadeWithACallbackBuildsTheColourItem() {
        val temperature = capability(CapabilityType.ColorTemperature, CommandInfo(true, CommandType.SetColorTemperature, mutableMapOf(ArgumentType.Temperature to "2700")))
        val group = CapabilityGroup(1, CapabilityGroupType.TURN_ON,
            mutableListOf(CommandType.SetColorTemperature), mutableListOf(CapabilityType.ColorTemperature)).apply { capabilityConfigurationList.add(temperature) }
        // Only that a builder given a callback returns a colour item is checked. The temperature
        // 2700 must reach its colour data.
        val colour = ColorItemBuilder("lamp", emptyMap(), ConfigurationDevice("Light", true)) { }
            .createColorItem(group, listOf(temperature), null, null, false, true)
        assertEquals("2700", colour?.colorCapabilitiesData?.colorTemperature)
    }
}
