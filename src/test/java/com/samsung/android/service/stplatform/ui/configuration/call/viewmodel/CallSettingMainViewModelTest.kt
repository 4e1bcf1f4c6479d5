/*
 * Builds CallSettingMainViewModel by hand from a CallSettingsGraph and a CloudStandIn, loads a
 * policy and two stored devices, and checks the list that the view model shows. The test switches
 * the single row on and saves it. It then opens a second view model over the same preferences,
 * which must show that row on. The graph and the cloud are closed after each test, and JUnit makes
 * a new test object per test method, so each test gets fresh ones.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.viewmodel

import android.app.Application
import app.preferences.keys.AppPreferenceKeys
import com.bratelor.smartclient.restclient.internal.CloudStandIn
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

/** C1: the in-call widget's device choice lists the home's devices the call app may use, with the cloud's health, and keeps the choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallSettingMainViewModelTest {
    private val graph = CallSettingsGraph()
    private val cloud = CloudStandIn()

    @After
    fun close() {
        graph.close()
        cloud.close()
    }

    /** As ViewModelSupplier builds it. */
    private fun open() = CallSettingMainViewModel(graph.app, GetDevicesBleMacDataUseCase(graph.local), GetDeviceHealthUseCase(graph.local, graph.cloudDeviceData(cloud)),
        CallSettingUserDataManager(graph.preferences, graph.local, GetAvailableDevicesUseCase(graph.local, graph.policy),
            WriteTelemetryUseCase(graph.app, graph.unreachable()), graph.refreshGeofence(), graph.updateBroadcastReceiver()))

    /** The list once loading ended (the cloud's health is in). */
    private fun CallSettingMainViewModel.shown(): List<CallSettingDeviceViewItem> {
        // Waits until the state is Loaded with a CallSettingUIEvent and
        // CallViewModelState.isCallMuted is false, and pumps the main looper while it waits.
        graph.waitFor { (uiState.value as? Loaded<*>)?.value is CallSettingUIEvent && !CallViewModelState.isCallMuted }
        // The cast is unchecked because Loaded's type argument is erased at runtime; the wait
        // above has already made sure the value is a CallSettingUIEvent.
        @Suppress("UNCHECKED_CAST")
        return ((uiState.value as Loaded<CallSettingUIEvent>).value).callSettingDevices
    }

    @Test
    fun listsTheCallAppsDevicesAndKeepsTheChoice() = runBlocking {
        // loadPolicy puts this entry first, in place of the call app's own entry: it supports only
        // Light devices, with Switch.
        graph.loadPolicy("{\"packageName\":\"com.samsung.android.incallui\",\"appName\":\"Call\",\"apiLevel\":1,\"isEnabledScene\":false," +
            "\"supportedDevices\":[{\"deviceType\":\"Light\",\"groupCapabilities\":{\"NotDefined\":[{\"capabilityType\":\"Switch\",\"commandInfo\":[]}]}}]}")
        // The stand-in's home, as the app stored it; the call app may use lights, not locks.
        graph.local.replaceAllDevices(listOf(graph.device("3f8a1c52-7d4e-4b9a-a6c1-5e2f0d9b7a31", "Light", CapabilityType.Switch), graph.device("dev-door", "SmartLock", CapabilityType.Lock)))

        val first = open()
        // single() needs exactly one row: the lock's type has no entry in the policy, so only the
        // light is listed.
        val lamp = first.shown().single()
        assertEquals(Triple("3f8a1c52-7d4e-4b9a-a6c1-5e2f0d9b7a31", true, false), Triple(lamp.callSettingDevice.deviceId, lamp.callSettingDevice.isOnline, lamp.switchStatus))
        first.enableDevice(true, lamp)
        // enableDevice only marks the row and this call saves it. The write ends off the main
        // thread, so the next line polls until the stored JSON contains the quoted id.
        first.updateCallSettingData()
        graph.waitFor { runBlocking { graph.preferences.getValue(AppPreferenceKeys.enabledCallSettingDevicesKey, "").first().contains("\"3f8a1c52-7d4e-4b9a-a6c1-5e2f0d9b7a31\"") } }

        // A second view model must read the saved choice back, so its only row shows switched on.
        assertEquals(listOf(true), open().shown().map { it.switchStatus })
    }
}
