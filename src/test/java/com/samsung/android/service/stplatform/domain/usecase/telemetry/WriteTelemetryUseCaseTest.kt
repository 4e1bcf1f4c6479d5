/*
 * Checks that WriteTelemetryUseCase writes a direct control as DEVICE_CONTROL telemetry. An
 * ExecutionDataBuilder result for one lamp control is passed in. A dynamic proxy serves as the
 * remote repository and collects the arguments of every writeTelemetry call, which the test then
 * unpacks.
 */
package com.samsung.android.service.stplatform.domain.usecase.telemetry

import android.app.Application
import app.preferences.keys.RemoteUserDataRepository
import com.bratelor.smartclient.manager.telemetry.analytics.model.ClickAnalytics
import com.samsung.android.service.stplatform.domain.usecase.execute.ByControl
import com.samsung.android.service.stplatform.domain.usecase.execute.ExecutionDataBuilder
import com.samsung.android.service.stplatform.entity.st.DeviceVO
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** After a control (E2, E3) ExecuteConfigurationUseCase writes it as DEVICE_CONTROL telemetry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WriteTelemetryUseCaseTest {
    @Test
    fun aDirectControlIsWrittenWithItsCommandsAndNotItsArgumentMap() = runBlocking {
        val lamp = DeviceVO("lamp", "Lamp", "Lamp", "Light", "oic.d.light", "", "", "", "home", "Home", "Room", "room", false, "", "", emptyList(), emptyMap(), emptyList())
        val control = """{"deviceId":"lamp","capabilities":[{"capabilityType":"SwitchLevel","commandInfoList":[{"commandType":"SetLevel","argumentInfo":{"Level":"40"}}]}]}"""
        // ByControl names the caller package, the control JSON and the device type; the account
        // lambda accepts any account, and the configuration decoder returns null.
        val data = ExecutionDataBuilder(ByControl("com.samsung.android.calendar", control, "Light", false), { true }, { null },
            { listOf(lamp) }, { emptyList() }, { emptyList() }, { emptyList() })!!
        val written = mutableListOf<Any?>()
        // Every repository method called on this proxy returns null; only writeTelemetry calls are
        // recorded.
        val remote = Proxy.newProxyInstance(RemoteUserDataRepository::class.java.classLoader, arrayOf(RemoteUserDataRepository::class.java)) { _, method, args ->
            if (method.name == "writeTelemetry") written.addAll(args)
            null
        } as RemoteUserDataRepository

        WriteTelemetryUseCase(RuntimeEnvironment.getApplication(), remote).writeTelemetry(DeviceControl("com.samsung.android.calendar", data))

        assertEquals(ClickAnalytics.Action.DEVICE_CONTROL, written.firstOrNull())
        val device = (((written[1] as Array<*>)[0] as Map<*, *>)["executionData"] as Map<*, *>)["devices"] as List<*>
        // The control entry keeps the capability (with a lowercased first letter), the command and
        // the component main, but not the Level 40 argument.
        assertEquals(listOf(mapOf("capability" to "switchLevel", "command" to "SetLevel", "component" to "main")), (device[0] as Map<*, *>)["control_Info"])
    }
}
