/*
 * Checks when GetCompanionAppLaunchIntentUseCase returns an intent that opens a partner app's
 * screen. The repositories are dynamic proxies that answer by method name. LocalUserDataRepository
 * returns a mutable device flow, and PolicyRepository returns calendar and weather policies that
 * allow switching lights. GetAvailableDevicesUseCase combines these two into the available
 * devices. The use case then also needs the target screen to resolve in the package manager. The
 * weather test changes a static platform version and restores it in a finally block.
 */
package com.samsung.android.service.stplatform.domain.usecase.companion

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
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
    private val weather = PackageName.WEATHER.fullName
    /**
     * A MutableStateFlow, so a test can add the lamp between calls and the next getLaunchIntent
     * call sees it.
     */
    private val devices = MutableStateFlow(emptyList<DeviceEntity>())

    /**
     * Builds an interface proxy that answers each call by method name alone, ignoring the
     * arguments.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * getDevices returns the test's device flow. Every other method returns a flow of an empty
     * list.
     */
    private val local = answering<LocalUserDataRepository> { if (it == "getDevices") devices else flowOf(emptyList<Any>()) }

    /** The calendar's policy, and the weather app's, let it switch lights. */
    private val policy = answering<PolicyRepository> {
        // Both apps get a policy allowing a Light with Switch. Every other PolicyRepository method
        // returns null.
        if (it == "getAllAppPolicies") flowOf(listOf(calendar to "Calendar", weather to "Weather").map { (name, label) -> AppPolicyEntity(name, label, 1, false,
            listOf(SupportedDevice("Light", mapOf(ConfigurationGroupType.NotDefined to listOf(GroupCapability(CapabilityType.Switch, emptyList())))))) })
        else null
    }

    /**
     * A Light whose main component has Switch, so it matches both policies.
     */
    private val lamp = DeviceEntity("lamp", "lamp", "lamp", "Light", "oic.d", "maker", "p", "ZIGBEE", "home", "Home", "Room", "room",
        false, emptyList(), emptyMap(), "", "", mapOf("main" to listOf(CapabilityType.Switch)), null)

    @Test
    fun calendarSettingsOpenOnlyWithAMatchingDeviceAndTheScreenInstalled() = runBlocking {
        val launchIntent = GetCompanionAppLaunchIntentUseCase(app, GetAvailableDevicesUseCase(local, policy))
        val settings = Intent("com.sec.android.intent.calendar.setting")
        // Makes the settings action resolve to an activity in the calendar package, so only device
        // availability decides the first result.
        shadowOf(app.packageManager).addResolveInfoForIntent(settings, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = calendar; name = "$calendar.Settings" }
        })
        // Although the screen resolves, there is no matching device yet, so the answer is null.
        assertNull(launchIntent.getLaunchIntent(calendar))

        devices.value = listOf(lamp)
        val intent = launchIntent.getLaunchIntent(calendar)!!
        assertEquals(settings.action, intent.action)
        // The intent carries a fragment argument naming the screen section to open.
        assertEquals("preferences_alert_bratelor", intent.getStringExtra(":settings:fragment_args_key"))

        // Once the activity no longer resolves, the answer is null again, even though the lamp is
        // still present.
        shadowOf(app.packageManager).removeResolveInfosForIntent(settings, calendar)
        assertNull(launchIntent.getLaunchIntent(calendar))
    }

    @Test
    fun weatherDetailCarriesTheCallerCodeOfThePhonesVersion() = runBlocking {
        val launchIntent = GetCompanionAppLaunchIntentUseCase(app, GetAvailableDevicesUseCase(local, policy))
        // The weather package must be installed and its detail action must resolve, or no intent
        // comes back.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = weather })
        val detail = Intent("com.samsung.android.weather.intent.action.DETAIL").setPackage(weather)
        shadowOf(app.packageManager).addResolveInfoForIntent(detail, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = weather; name = "$weather.Detail" }
        })
        shadowOf(app.packageManager).setSystemFeature("com.samsung.feature.samsung_experience_mobile", true)
        devices.value = listOf(lamp)
        // SEM_PLATFORM_INT is a static field shared across tests, so its value is saved here and
        // restored in finally.
        val platform = android.os.SemBuild.VERSION.SEM_PLATFORM_INT
        try {
            // Version code 60100 (SEP 15.1) keeps the older code; 80000 (SEP 17) takes the newer one.
            android.os.SemBuild.VERSION.SEM_PLATFORM_INT = 150100
            assertEquals(271, launchIntent.getLaunchIntent(weather)!!.getIntExtra("externalFrom", 0))
            android.os.SemBuild.VERSION.SEM_PLATFORM_INT = 170000
            assertEquals(3009, launchIntent.getLaunchIntent(weather)!!.getIntExtra("externalFrom", 0))
        } finally {
            android.os.SemBuild.VERSION.SEM_PLATFORM_INT = platform
        }
    }
}
