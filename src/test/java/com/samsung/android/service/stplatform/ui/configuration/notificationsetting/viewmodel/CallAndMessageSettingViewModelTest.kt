package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel

import android.app.Application
import com.google.gson.JsonObject
import com.samsung.android.service.stplatform.domain.usecase.notification.GetNotificationDeviceUseCase
import com.samsung.android.service.stplatform.domain.usecase.notification.RemoveNotificationDeviceUseCase
import com.samsung.android.service.stplatform.domain.usecase.notification.SaveNotificationDeviceUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.notification.NotificationSettingControlArgument
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.call.viewmodel.CallSettingsGraph
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** C3: the call and message alerts a device's settings screen turns on are on at the next open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallAndMessageSettingViewModelTest {
    private val graph = CallSettingsGraph()

    @After
    fun close() = graph.close()

    private fun command(text: String) = JsonObject().apply { addProperty("text", text) }

    /** As ViewModelSupplier builds it for the screen opened with notificationSettingArgs for the vacuum. */
    private fun open() = CallAndMessageSettingViewModel(CallAndMessageSettingViewModel2().apply {
        argument = NotificationSettingControlArgument("vacuum", command("message"), command("ringing"), command("calling"), command("ended"))
    }, graph.externalAppData, GetNotificationDeviceUseCase(graph.preferences), SaveNotificationDeviceUseCase(graph.preferences),
        RemoveNotificationDeviceUseCase(graph.preferences), graph.updateBroadcastReceiver(), graph.local)

    private fun CallAndMessageSettingViewModel.status(): CallAndMessageSettingStatus {
        graph.waitFor { uiStateFlow.value is Loaded<*> }
        return (uiStateFlow.value as Loaded<*>).value as CallAndMessageSettingStatus
    }

    @Test
    fun alertsTurnedOnAreOnAtTheNextOpen() = runBlocking {
        graph.local.replaceAllDevices(listOf(graph.device("vacuum", "StickVacuumCleaner", CapabilityType.Switch)))
        val first = open()
        assertEquals(CallAndMessageSettingStatus(false, false, null), first.status())
        // What the screen's two switches do when turned on.
        first.applyCallCommands(true)
        first.notificationDevice.messageCommand = CallAndMessageSettingViewModel.jsonToString(first.controlArgument.messageCommand)
        graph.held(first).clear()

        graph.waitFor { runBlocking { GetNotificationDeviceUseCase(graph.preferences)("vacuum") } != null }
        assertEquals(CallAndMessageSettingStatus(true, true, null), open().status())
    }
}
