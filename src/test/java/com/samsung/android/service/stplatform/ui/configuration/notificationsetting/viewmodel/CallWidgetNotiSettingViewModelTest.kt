/*
 * Checks that CallWidgetNotiSettingViewModel for the stored TV starts unchecked. After
 * enabledBeforeClear is set and the view model is cleared, a new view model for the same device
 * must turn checked. The graph supplies every dependency, and the device source is made
 * unreachable.
 */
package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel

import android.app.Application
import com.samsung.android.service.stplatform.domain.usecase.devicedata.GetDevicesBleMacDataUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.configuration.call.viewmodel.CallSettingsGraph
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** C4: the call-alert screen's switch for the device it was opened for is kept on a second open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallWidgetNotiSettingViewModelTest {
    private val graph = CallSettingsGraph()

    @After
    fun close() = graph.close()

    /** As ViewModelSupplier builds it for the screen opened with callSettingArgs naming [deviceId]. */
    private fun open(deviceId: String) = CallWidgetNotiSettingViewModel(CallWidgetSettingViewModel().apply { settingKey = deviceId }, graph.unreachable(),
        graph.preferences, graph.local, graph.refreshUserDataIfNeeded(), GetDevicesBleMacDataUseCase(graph.local), graph.updateBroadcastReceiver(),
        graph.refreshGeofence())

    @Test
    fun switchTurnedOnIsOnAtTheNextOpen() = runBlocking {
        graph.local.replaceAllDevices(listOf(graph.device("tv", "Television", CapabilityType.AudioMute)))
        val first = open("tv")
        assertFalse(first.uiStateFlow.value.isChecked)
        // Set as if the switch had been turned on; clearing the held view model must then keep
        // that choice.
        first.enabledBeforeClear = true
        graph.held(first).clear()

        val second = open("tv")
        // Polls until the second view model's state turns checked, and the test ends there.
        graph.waitFor { second.uiStateFlow.value.isChecked }
    }
}
