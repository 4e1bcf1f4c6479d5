/*
 * Runs the app end to end through Launcher, driven by launch settings passed as system properties,
 * then checks what the run stored. Every property is set before Launcher().start() so that it is
 * in place while the launcher runs. Only after start returns does the test read the stored
 * call-device choice and the receiver's component state.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.view

import android.content.ComponentName
import android.content.pm.PackageManager
import app.preferences.keys.AppPreferenceKeys
import com.samsung.android.service.stplatform.STPlatformApplication
import com.samsung.android.service.stplatform.entity.user.CallSettingDeviceData
import com.samsung.android.service.stplatform.util.JsonUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import launcher.Launcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/** C1 as the phone app opens it from the launcher: a tap turns the home's TV on, and leaving keeps it with its BLE address. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CallSettingScreenTest {
    /**
     * Launch settings keyed by property name: launch.taps holds the taps separated by |, here a
     * device row's label and then <back>, and launch.grant holds a comma-separated list of
     * permissions.
     */
    private val launch = mapOf(
        "launch.action" to "com.samsung.android.service.stplatform.ACTION_LAUNCH_CONFIGURATION_UI", "launch.account" to "alex@localhost",
        "launch.caller" to "com.samsung.android.incallui", "launch.signature" to "01020304", "launch.build" to "userdebug",
        "launch.extras" to "package_name=com.samsung.android.incallui", "launch.taps" to "Living room TV|<back>", "launch.wait" to "8000",
        "launch.grant" to "android.permission.ACCESS_FINE_LOCATION,android.permission.ACCESS_BACKGROUND_LOCATION," +
            "android.permission.BLUETOOTH_SCAN,android.permission.READ_PHONE_STATE",
    )

    /**
     * Runs after every test, including a failing one, so that no key set here leaks into later
     * tests in the same JVM.
     */
    @After fun clear() = launch.keys.forEach { System.clearProperty(it) }

    @Test
    fun theTappedTvIsKeptWithItsBleAddressAndTheCallReceiverIsOn() = runBlocking {
        launch.forEach { (key, value) -> System.setProperty(key, value) }
        Launcher().start()
        val app = RuntimeEnvironment.getApplication() as STPlatformApplication
        // first() reads the stored JSON once, and the !! fails the test if that JSON parses to
        // null.
        val chosen = JsonUtil.fromJson(app.preferencesRepository.getValue(AppPreferenceKeys.enabledCallSettingDevicesKey, "").first(),
            CallSettingDeviceData::class.java)!!.deviceData
        // Comparing only the BLE addresses, keyed by device id, ignores the entries' other fields;
        // exactly one entry, dev-tv, may be kept.
        assertEquals(mapOf("dev-tv" to "5C:49:7D:20:31:0A"), chosen.mapValues { it.value.bleMacAddress })
        // Saving the choice must also leave TelephonyReceiver enabled in the package manager.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(
            ComponentName(app, "com.samsung.android.service.stplatform.receivers.TelephonyReceiver")))
    }
}
