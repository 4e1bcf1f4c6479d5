package com.samsung.android.service.stplatform.domain.usecase.companion

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import app.policy.AppPolicyEntity
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.PolicyRepository
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntity
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.policy.SupportedDevice
import com.samsung.android.service.stplatform.entity.policy.capability.GroupCapability
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A2: the partner app's screen that the detail screen's launch button opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetCompanionAppLaunchIntentUseCaseTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val calendar = PackageName.CALENDAR.fullName
    private val devices = MutableStateFlow(emptyList<DeviceEntity>())

    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val local = answering<LocalUserDataRepository> { if (it == "getDevices") devices else flowOf(emptyList<Any>()) }

    /** The calendar's policy lets it switch lights. */
    private val policy = answering<PolicyRepository> {
        if (it == "getAllAppPolicies") flowOf(listOf(AppPolicyEntity(calendar, "Calendar", 1, false,
            listOf(SupportedDevice("Light", mapOf(ConfigurationGroupType.NotDefined to listOf(GroupCapability(CapabilityType.Switch, emptyList()))))))))
        else null
    }

    @Test
    fun calendarSettingsOpenOnlyWithAMatchingDeviceAndTheScreenInstalled() = runBlocking {
        val launchIntent = GetCompanionAppLaunchIntentUseCase(app, GetAvailableDevicesUseCase(local, policy))
        val settings = Intent("com.sec.android.intent.calendar.setting")
        shadowOf(app.packageManager).addResolveInfoForIntent(settings, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = calendar; name = "$calendar.Settings" }
        })
        assertNull(launchIntent.getLaunchIntent(calendar))

        devices.value = listOf(DeviceEntity("lamp", "lamp", "lamp", "Light", "oic.d", "maker", "p", "ZIGBEE", "home", "Home", "Room", "room",
            false, emptyList(), emptyMap(), "", "", mapOf("main" to listOf(CapabilityType.Switch)), null))
        val intent = launchIntent.getLaunchIntent(calendar)!!
        assertEquals(settings.action, intent.action)
        assertEquals("preferences_alert_bratelor", intent.getStringExtra(":settings:fragment_args_key"))

        shadowOf(app.packageManager).removeResolveInfosForIntent(settings, calendar)
        assertNull(launchIntent.getLaunchIntent(calendar))
    }
}
