/*
 * Drives the whole alert path on a Robolectric application, with a local cloud server object
 * answering the app's calls. The test reads the TV's state back from that server over HTTP. It
 * waits for the start-up data refresh and stores the TV in the local user data. It then checks the
 * receiver components' enabled state and the TV's status after SMS, RCS and ringing-call
 * broadcasts, first with no alert device saved and then with the TV saved. idle keeps the main
 * looper running and the GPS position fixed while the background work goes on.
 */
package com.samsung.android.service.stplatform.ui.configuration.notificationsetting

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.telephony.TelephonyManager
import app.device.mapping.DeviceMappers
import app.preferences.keys.LocalUserDataRepository
import com.bratelor.smartclient.restclient.internal.CloudStandIn
import com.samsung.android.sdk.stkit.entity.control.ha.TelevisionControl
import com.samsung.android.service.stplatform.STPlatformApplication
import com.samsung.android.service.stplatform.StPlatformComponent
import com.samsung.android.service.stplatform.domain.usecase.notification.SaveNotificationDeviceUseCase
import com.samsung.android.service.stplatform.entity.notification.NotificationDevice
import com.samsung.android.service.stplatform.entity.st.DeviceVO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import launcher.Launcher
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkCapabilities

/** C5: messages and calls alert the devices chosen in the notification settings, through the receivers the manifest declares. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationAlertTest {
    /**
     * A new server and sign-in token are made for each test instance. tearDown closes the server
     * only after the device state and the URL property are reset.
     */
    private val cloud = CloudStandIn()
    private val token = cloud.signIn()

    @After
    fun tearDown() {
        Launcher.resetDevice()
        System.clearProperty("smartclient.localCloudUrl")
        cloud.close()
    }

    /**
     * Fetches the TV's status JSON with the bearer token and returns the value word for the given
     * capability and attribute. The pattern expects one space after each colon, as in "audioMute":
     * {"mute": {"value": "muted", which yields muted. A missing match throws at the !!, and use
     * closes the response.
     */
    private fun status(capability: String, attribute: String): String = cloud.http.newCall(Request.Builder()
        .url("${cloud.baseUrl}devices/dev-tv/status").header("Authorization", "Bearer $token").build()).execute().use {
        Regex("\"$capability\": \\{\"$attribute\": \\{\"value\": \"(\\w+)\"").find(it.body!!.string())!!.groupValues[1]
    }

    /**
     * Posts an unmute command to the TV and closes the response unread, so that a later alert can
     * be seen turning mute back on.
     */
    private fun unmute() = cloud.http.newCall(Request.Builder().url("${cloud.baseUrl}devices/dev-tv/commands")
        .header("Authorization", "Bearer $token")
        .post("""{"commands":[{"capability":"audioMute","command":"unmute"}]}""".toRequestBody("application/json".toMediaType())).build())
        .execute().close()

    /**
     * Runs the main looper for [millis] ms, or until [done] holds: the receivers work on background threads. The phone's GPS
     * reports it at home all the while (the stand-in's home lies at 37.5, 127.0).
     */
    private fun idle(millis: Long, done: () -> Boolean = { false }): Boolean {
        // This is a wall-clock deadline. With the default done, the loop runs the whole time and
        // returns false; idle(3_000), for example, does at most about 60 rounds of 50 ms sleeps.
        val end = System.currentTimeMillis() + millis
        val gps = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        while (!done() && System.currentTimeMillis() < end) {
            gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.5; longitude = 127.0; time = System.currentTimeMillis() })
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // done is checked once more after the loop, so a condition met in the last round still
        // counts as true.
        return done()
    }

    @Test
    fun messagesAndCallsAlertTheChosenDevicesAndNothingIsSentWithoutThem() = runBlocking<Unit> {
        // With LazyApplication ON, the application is only created at the first getApplication
        // call. The URL property and supportedDevice must therefore be set before it.
        System.setProperty("smartclient.localCloudUrl", cloud.baseUrl)
        Launcher.supportedDevice()
        val app = RuntimeEnvironment.getApplication() as STPlatformApplication
        Launcher.hosts(app)
        // The phone is signed in (the account app's token service is its stand-in), online, with location granted.
        shadowOf(AccountManager.get(app)).addAccount(Account("alex@example.com", "com.osp.app.signin"))
        Launcher.accountService(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The active network is given Wi-Fi transport capabilities so that it reports as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // The start refreshes the user data from the cloud and tells the wallet app; then the TV is stored as that refresh stores it.
        assertEquals(true, idle(30_000) { shadowOf(app).broadcastIntents.any { it.action == "${app.packageName}.ACTION_DATA_UPDATED" } })
        val component = app.generatedComponent() as StPlatformComponent
        (component.accountRepository.get() as LocalUserDataRepository).replaceAllDevices(listOf(DeviceMappers.toDeviceEntity(DeviceVO("dev-tv",
            "TV", "Living room TV", "Television", "oic.d.tv", "", "", "", "loc-home", "Home", "Living room", "room-living", false, "", "",
            emptyList(), emptyMap(), emptyList()))))
        val sms = Intent("android.provider.Telephony.SMS_RECEIVED")
        // Only an explicit ENABLED setting counts as on here; a component left in its default
        // state counts as off.
        fun receiverOn(name: String) = app.packageManager.getComponentEnabledSetting(ComponentName(app, "${app.packageName}.receivers.$name")) ==
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED

        // With no device chosen, the receivers stay off and an SMS sends nothing.
        component.createMobileUseCase()()
        // With no alert device saved, neither the SMS receiver nor the telephony receiver may be
        // explicitly enabled.
        assertEquals(false, receiverOn("SmsMessageReceiver") || receiverOn("TelephonyReceiver"))
        app.sendBroadcast(sms)
        idle(3_000)
        // The idle result is ignored: 3 s pass, and the TV must still report unmuted, showing that
        // no command went out.
        assertEquals("unmuted", status("audioMute", "mute"))

        // The TV is chosen (as the alert settings save it): a message mutes it, a ringing call pauses its playback.
        SaveNotificationDeviceUseCase(app.preferencesRepository)(NotificationDevice("dev-tv", TelevisionControl("dev-tv", false).mute()
            .getConfigurationJsonString(), TelevisionControl("dev-tv", false).pauseMediaPlayback().getConfigurationJsonString(), null, null))
        // Runs again after the save, so the receiver switches are worked out from the newly saved
        // device.
        component.createMobileUseCase()()
        // Once the TV is saved, all three receivers (SMS, RCS and telephony) must be explicitly
        // enabled.
        assertEquals(true, receiverOn("SmsMessageReceiver") && receiverOn("RcsMessageReceiver") && receiverOn("TelephonyReceiver"))
        app.sendBroadcast(sms)
        // Allows up to 15 s for the SMS alert to reach the server and mute the TV.
        assertEquals(true, idle(15_000) { status("audioMute", "mute") == "muted" })
        unmute()
        // The RCS new-message action must mute the TV again after the unmute above.
        app.sendBroadcast(Intent("com.samsung.rcs.framework.instantmessaging.action.RECEIVE_NEW_MESSAGE"))
        assertEquals(true, idle(15_000) { status("audioMute", "mute") == "muted" })
        // A phone-state broadcast with the ringing state must set the TV's playbackStatus to
        // paused, the pause command having been saved as the call action.
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING))
        assertEquals(true, idle(15_000) { status("mediaPlayback", "playbackStatus") == "paused" })
    }
}
