/*
 * Checks LedLightSettingDetailViewModel against a DeviceScreenGraph. That graph's policy gives
 * RobotCleaner a BedTime Lamp capability and gives the Light no groups. Three Lamp devices are
 * stored across two locations, "home" is made the current location, and a BedTime group has sleep
 * control on with "a" chosen. Once the state manager emits that configuration, the test waits for
 * the menu to list both home rooms. It then checks room order, each device's active flag and the
 * main switch.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ledlight

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.preferences.keys.AppPreferenceKeys
import app.support.JsonStoreUtils
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.configuration.Configuration
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationGroup
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationState
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.DeviceScreenGraph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** B12: the LED-light detail lists the home's sleep-light devices by room (no room last) and marks the ones chosen before. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LedLightSettingDetailViewModelTest {

    @Test
    fun listsTheHomesLightsByRoomWithTheChosenOnesOn() = runBlocking {
        val graph = DeviceScreenGraph("{}", "{\"deviceType\":\"RobotCleaner\",\"groupCapabilities\":{\"BedTime\":[{\"capabilityType\":\"Lamp\",\"commandInfo\":[]}]}}")
        // "c" is at "office", so the "home" selection leaves it out. "b" has an empty room and is
        // expected under "No room assigned", after Kitchen.
        graph.local.replaceAllDevices(listOf(
            graph.device("b", "RobotCleaner", "home", "", CapabilityType.Lamp),
            graph.device("a", "RobotCleaner", "home", "Kitchen", CapabilityType.Lamp),
            graph.device("c", "RobotCleaner", "office", "Hall", CapabilityType.Lamp),
        ))
        graph.preferences.setValue(AppPreferenceKeys.currentSelectedLocationKey, JsonStoreUtils.putValue("", graph.packageName, "home"))
        val configuration = Configuration("9.0", "").apply {
            addOrUpdateConfigurationGroup(ConfigurationGroup(ConfigurationGroupType.BedTime).apply { addSleepControlDevice("a"); enableSleepControl(true) })
        }
        // The SavedStateHandle carries the arguments the view model reads, keyed by package name
        // and group type.
        val state = SavedStateHandle(mapOf("package_name" to graph.packageName, "configuration_group_type" to ConfigurationGroupType.BedTime))
        val viewModel = LedLightSettingDetailViewModel(state, graph.app, graph.stateManager, graph.devices, graph.preferences, ConfigurationParams())
        graph.stateManager.stateEvents.emit(ConfigurationState(graph.packageName, configuration))

        // The first Loaded value may list fewer rooms. This retries up to 100 times, 50 ms apart,
        // each retry waiting for Loaded again, until both rooms are there.
        var menu = graph.loaded { viewModel.uiStateFlowWrapper.value } as LedLightSelectionMenuData
        for (i in 0 until 100) {
            if (menu.ledRoomDataList.size == 2) break
            Thread.sleep(50)
            menu = graph.loaded { viewModel.uiStateFlowWrapper.value } as LedLightSelectionMenuData
        }
        graph.close()
        assertEquals(listOf("Kitchen", "No room assigned"), menu.ledRoomDataList.map { it.roomName })
        // flatMap keeps room order, so the pairs read Kitchen's "a", active because it was chosen,
        // then the unroomed "b", inactive.
        assertEquals(listOf("a" to true, "b" to false), menu.ledRoomDataList.flatMap { room -> room.ledLightItemList.map { it.deviceId to it.isActive } })
        assertEquals(true, menu.isMainSwitchOn)
    }
}
