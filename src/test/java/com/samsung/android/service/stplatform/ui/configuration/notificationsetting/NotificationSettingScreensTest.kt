package com.samsung.android.service.stplatform.ui.configuration.notificationsetting

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.LocalUserDataRepository
import com.bratelor.smartclient.restclient.internal.CloudStandIn
import com.samsung.android.service.stplatform.STPlatformApplication
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntity
import com.samsung.android.service.stplatform.entity.user.CallSettingDevice
import com.samsung.android.service.stplatform.entity.user.CallSettingDeviceData
import com.samsung.android.service.stplatform.ui.companionapps.CompanionScreens
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.CallNotificationSettingActivity
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.NotificationSettingActivity
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.NotificationSettingBaseActivity
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment.CallNotificationSettingFragment
import com.samsung.android.service.stplatform.util.JsonUtil
import commonbinding.ActivityMainNoAppbarBinding
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import launcher.Launcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.util.ReflectionHelpers

/** C3, C4: the companion IoT app's call-alert screens for one device show, change and keep the device's choice for calls. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationSettingScreensTest {
    private val cloud = CloudStandIn()
    // The companion IoT app hands each screen its device's animation.
    private val ANIMATION = """{"v":"5.7.4","fr":30,"ip":0,"op":30,"w":20,"h":20,"nm":"tv","ddd":0,"assets":[],"layers":[]}"""

    @After
    fun tearDown() {
        CompanionScreens.reset()
        System.clearProperty("smartclient.localCloudUrl")
        cloud.close()
    }

    private fun chosen(app: STPlatformApplication) = runBlocking {
        JsonUtil.fromJson(app.preferencesRepository.getValue(AppPreferenceKeys.enabledCallSettingDevicesKey, "").first(),
            CallSettingDeviceData::class.java)?.deviceData?.keys
    }

    /** The screen as the companion IoT app opens it: its data URI carries the device's argument under [key]. */
    private fun open(type: Class<out NotificationSettingBaseActivity>, key: String) = CompanionScreens.start(type,
        Intent().setData(Uri.parse("stplatform://notification").buildUpon().appendQueryParameter(key, """{"deviceId":"dev-tv","switchColor":0,"animationJson":$ANIMATION}""").build()),
        "com.samsung.android.oneconnect")

    @Test
    fun bothCallAlertScreensShowTheStoredChoiceAndKeepItsChange() = runBlocking<Unit> {
        System.setProperty("smartclient.localCloudUrl", cloud.baseUrl)
        val app = CompanionScreens.app() as STPlatformApplication
        Launcher.accountService(app)
        // The phone has given the app the location, phone and nearby-scan permissions that the screens check.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_SCAN)
        // The TV is chosen for calls (as the call settings store it); each screen opens showing that choice.
        fun choose() = runBlocking { app.preferencesRepository.setValue(AppPreferenceKeys.enabledCallSettingDevicesKey, JsonUtil.objectToJson(
            CallSettingDeviceData(mutableMapOf("dev-tv" to CallSettingDevice(deviceId = "dev-tv", deviceLabel = "Living room TV", locationId = "loc-home",
                deviceType = "Television"))))) }
        choose()

        // C3: the TV's settings show its call alert on; turned off, the choice is gone once the screen closes.
        val perDevice = open(NotificationSettingActivity::class.java, "notificationSettingArgs")
        fun alert() = (perDevice.get().supportFragmentManager.findFragmentByTag("notification_setting_fragment") as? PreferenceFragmentCompat)
            ?.preferenceScreen?.findPreference<SwitchPreference>("Call alerts")
        CompanionScreens.waitFor { alert()?.isChecked == true }
        alert()!!.performClick()
        assertEquals(false, alert()!!.isChecked)
        // Back returns the device whose settings the screen showed.
        perDevice.get().onBackPressedDispatcher.onBackPressed()
        assertEquals("dev-tv", shadowOf(perDevice.get()).resultIntent.getStringExtra("deviceId"))
        perDevice.pause().stop().destroy()
        CompanionScreens.waitFor { chosen(app)?.contains("dev-tv") == false }

        // C4: the call variant shows the choice in its main switch; turned off there, it is gone once the screen closes.
        choose()
        val call = open(CallNotificationSettingActivity::class.java, "callSettingArgs")
        val switchBar = ReflectionHelpers.getField<ActivityMainNoAppbarBinding>(call.get(), "binding").titleButtonSwitch
        CompanionScreens.waitFor { switchBar.isChecked && switchBar.isEnabled }
        switchBar.switch.performClick()
        // Its link opens the call's device choice.
        val link = call.get().settingBinding.contentLayout.getChildAt(call.get().settingBinding.contentLayout.childCount - 1)
        link.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(listOf("com.samsung.android.service.stplatform.ACTION_LAUNCH_CONFIGURATION_UI", "com.samsung.android.incallui", "dev-tv"),
            listOf(started.action, started.getStringExtra("package_name"), started.getStringExtra("device_id")))
        // Its one switch is the bar's: no row of the per-device screen (C3), which would come once a device refresh has ended
        // (within seconds), shows under it.
        fun switches(view: View): Int = if (view is CompoundButton) 1 else (view as? ViewGroup)?.let { group -> (0 until group.childCount).sumOf { switches(group.getChildAt(it)) } } ?: 0
        val settled = System.currentTimeMillis() + 5000
        CompanionScreens.waitFor { System.currentTimeMillis() > settled }
        assertEquals(1, switches(call.get().window.decorView))
        call.pause().stop().destroy()
        CompanionScreens.waitFor { chosen(app)?.contains("dev-tv") == false }
    }

    @Test
    fun theCallScreensLocationCheckIsForTheDevicesHome() = runBlocking<Unit> {
        val app = CompanionScreens.app() as STPlatformApplication
        // The phone knows the TV in its home loc-home (as a refresh stores it) and has it chosen for calls.
        ReflectionHelpers.callInstanceMethod<LocalUserDataRepository>((app as GeneratedComponentManager<*>).generatedComponent(), "localUserData")
            .replaceAllDevices(listOf(DeviceEntity("dev-tv", "TV", "Living room TV", "Television", "oic.d.tv", "maker", "p", "ZIGBEE", "loc-home", "Home",
                "Living room", "room", false, emptyList(), emptyMap(), "", "", emptyMap(), null)))
        app.preferencesRepository.setValue(AppPreferenceKeys.enabledCallSettingDevicesKey, JsonUtil.objectToJson(
            CallSettingDeviceData(mutableMapOf("dev-tv" to CallSettingDevice(deviceId = "dev-tv", locationId = "loc-home", deviceType = "Television")))))
        // C4 for the TV: once its switch shows the choice, the location check that turning the TV on makes is for its home.
        val call = open(CallNotificationSettingActivity::class.java, "callSettingArgs")
        val switchBar = ReflectionHelpers.getField<ActivityMainNoAppbarBinding>(call.get(), "binding").titleButtonSwitch
        CompanionScreens.waitFor { switchBar.isChecked }
        val fragment = call.get().supportFragmentManager.findFragmentByTag("call_setting_fragment") as CallNotificationSettingFragment
        fragment.checkLocationPermission()
        assertEquals("loc-home", fragment.getPermissionComponent().locationId)
        call.pause().stop().destroy()
    }
}
