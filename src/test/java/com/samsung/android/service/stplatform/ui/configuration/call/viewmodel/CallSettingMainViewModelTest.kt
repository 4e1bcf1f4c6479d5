package com.samsung.android.service.stplatform.ui.configuration.call.viewmodel

import android.app.Application
import app.preferences.keys.AppPreferenceKeys
import com.samsung.android.service.stplatform.domain.usecase.devicedata.GetDevicesBleMacDataUseCase
import com.samsung.android.service.stplatform.domain.usecase.status.GetDeviceHealthUseCase
import com.samsung.android.service.stplatform.domain.usecase.telemetry.WriteTelemetryUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import ui.items.CallSettingDeviceViewItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** C1: the in-call widget's device choice lists the stored devices the call app may use and keeps the choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallSettingMainViewModelTest {
    private val graph = CallSettingsGraph()

    @After
    fun close() = graph.close()

    /** As ViewModelSupplier builds it. */
    private fun open() = CallSettingMainViewModel(graph.app, GetDevicesBleMacDataUseCase(graph.local), GetDeviceHealthUseCase(graph.local, graph.unreachable()),
        CallSettingUserDataManager(graph.preferences, graph.local, GetAvailableDevicesUseCase(graph.local, graph.policy),
            WriteTelemetryUseCase(graph.app, graph.unreachable()), graph.refreshGeofence(), graph.updateBroadcastReceiver()))

    private fun CallSettingMainViewModel.shown(): List<CallSettingDeviceViewItem> {
        graph.waitFor { (uiState.value as? Loaded<*>)?.value is CallSettingUIEvent }
        @Suppress("UNCHECKED_CAST")
        return ((uiState.value as Loaded<CallSettingUIEvent>).value).callSettingDevices
    }

    @Test
    fun listsTheCallAppsDevicesAndKeepsTheChoice() = runBlocking {
        graph.loadPolicy("{\"packageName\":\"com.samsung.android.incallui\",\"appName\":\"Call\",\"apiLevel\":1,\"isEnabledScene\":false," +
            "\"supportedDevices\":[{\"deviceType\":\"Television\",\"groupCapabilities\":{\"NotDefined\":[{\"capabilityType\":\"AudioMute\",\"commandInfo\":[]}]}}]}")
        graph.local.replaceAllDevices(listOf(graph.device("tv", "Television", CapabilityType.AudioMute), graph.device("lamp", "Light", CapabilityType.Switch)))

        val first = open()
        val tv = first.shown().single()
        assertEquals("tv" to false, tv.callSettingDevice.deviceId to tv.switchStatus)
        first.enableDevice(true, tv)
        first.updateCallSettingData()
        graph.waitFor { runBlocking { graph.preferences.getValue(AppPreferenceKeys.enabledCallSettingDevicesKey, "").first().contains("\"tv\"") } }

        assertEquals(listOf(true), open().shown().map { it.switchStatus })
    }
}
