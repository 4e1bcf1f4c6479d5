/*
 * Builds the in-call widget's whole chain by hand, from a SmartClient pointed at a local
 * CloudStandIn, through the data repositories and use cases, up to CallWidgetCustomViewModel and
 * CallWidgetManager, and then drives it through one call. The test seeds the device table, the
 * call settings and the geofence presence, then feeds call states to processCallStateChange in the
 * order ringing, offhook, idle. At each step it checks the widget's views and the TV's mute
 * attribute as the cloud reports it. The widget's work runs on the main looper and on other
 * threads, so every check after a change polls with idleUntil instead of asserting at once.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view

import android.app.Application
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.device.mapping.DeviceMappers
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.ExternalAppDataRepository
import app.ui.panel.CirclePanelItemBinding
import clientconfig.ClientConfiguration
import com.bratelor.smartclient.SmartClient
import com.bratelor.smartclient.manager.sse.SseLifecycleHolder
import com.bratelor.smartclient.manager.sse.SseLifecyclePolicy
import com.bratelor.smartclient.restclient.configuration.ClientAppInfo
import com.bratelor.smartclient.restclient.configuration.DebugConfig
import com.bratelor.smartclient.restclient.configuration.DnsConfig
import com.bratelor.smartclient.restclient.configuration.RestLogLevel
import com.bratelor.smartclient.restclient.internal.CloudStandIn
import com.samsung.android.location.SemLocationManager
import com.samsung.android.service.stplatform.data.datasource.remote.auth.AuthData
import com.samsung.android.service.stplatform.data.datasource.remote.auth.SmartClientAuthenticator
import com.samsung.android.service.stplatform.data.di.DataDiModule
import com.samsung.android.service.stplatform.data.repository.impl.GeofenceRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.LocalUserDataRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.PreferencesRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.RemoteDeviceDataRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.RemoteUserDataRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.execute.ExecuteConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.execute.ExecuteSleepModeUseCase
import com.samsung.android.service.stplatform.domain.usecase.execute.GetCurrentLocationUseCase
import com.samsung.android.service.stplatform.domain.usecase.migration.MigrateConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.status.GetDeviceHealthUseCase
import com.samsung.android.service.stplatform.domain.usecase.status.GetDeviceStatusUseCase
import com.samsung.android.service.stplatform.domain.usecase.telemetry.WriteTelemetryUseCase
import com.samsung.android.service.stplatform.entity.st.DeviceVO
import com.samsung.android.service.stplatform.entity.user.CallSettingDevice
import com.samsung.android.service.stplatform.entity.user.CallSettingDeviceData
import com.samsung.android.service.stplatform.ui.callwidget.viewmodel.CallWidgetCustomViewModel
import com.samsung.android.service.stplatform.util.JsonUtil
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** C2: the in-call widget as the app's component builds it, against the cloud stand-in: ringing, a tap, answering, the end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallWidgetManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test gets its own cloud, which stop closes
     * afterwards.
     */
    private val cloud = CloudStandIn()

    @After fun stop() = cloud.close()

    /**
     * Polls done for up to 15 seconds; each round advances the paused main looper by 20 ms, and on
     * timeout it fails with the given label.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            // The clock moves on too, so that the widget's animations end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // The real sleep gives threads outside the main looper time to progress, since idleFor
            // only runs work on the main looper.
            Thread.sleep(20)
        }
    }

    @Test
    fun ringingShowsTheChosenDevicesAtHomeATapMutesThroughTheCloudAnsweringShrinksAndTheEndRemoves() = runBlocking {
        // signIn returns the access token that the auth record below carries.
        val token = cloud.signIn()
        // The record expires an hour from now (3,600,000 ms), so it stays valid for the whole
        // test.
        val auth = AuthData.newBuilder().setUserId("user-alex").setAccessToken(token).setCc("US").setApiServer("localhost")
            .setExpiredTime(System.currentTimeMillis() + 3_600_000).build()
        // Both suppliers return the same record.
        val authenticator = SmartClientAuthenticator({ auth }, { auth })
        val url = cloud.baseUrl
        // Every URL in DnsConfig is the cloud's base URL, so any endpoint the client picks reaches
        // the same server; RestLogLevel.BODY logs request and response bodies.
        val client = SmartClient(app, ClientConfiguration(authenticator, ClientAppInfo("test", "1"),
            DnsConfig("Local", url, url, url, url, url, url, url, url, url, url, url), Locale.US, RestLogLevel.BODY, DebugConfig(), null),
            SseLifecycleHolder(SseLifecyclePolicy.NON_IDLE_ONLY))
        // One preferences data source is passed to both the preferences repository and the
        // geofence repository, so presence written through geofence and settings written through
        // preferences end up in the same store.
        val store = DataDiModule.providePreferencesDataSource(DataDiModule.providePreferencesDataStore(app))
        val preferences = PreferencesRepositoryImpl(store)
        val local = LocalUserDataRepositoryImpl(DataDiModule.provideUserDatabase(app, DataDiModule.provideGson(), preferences))
        val remoteUser = RemoteUserDataRepositoryImpl(DataDiModule.provideSmartKitUserDataSource(client, authenticator))
        val status = DataDiModule.provideSmartKitStatusDataSource(client, authenticator)
        val remoteDevice = RemoteDeviceDataRepositoryImpl(DataDiModule.provideSmartKitExecuteDataSource(client, authenticator), status)
        val geofence = GeofenceRepositoryImpl(app, SemLocationManager(app), store)
        val telemetry = WriteTelemetryUseCase(app, remoteUser)
        // Any call on this proxy throws UnsupportedOperationException with the method's name, so
        // the test fails at once if this path uses the external app data.
        val routinesOnly = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ExternalAppDataRepository::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as ExternalAppDataRepository
        // The widget's row buttons send their commands to the cloud through this use case.
        val execute = ExecuteConfigurationUseCase(app, MigrateConfigurationUseCase(), telemetry,
            ExecuteSleepModeUseCase(local, remoteDevice, preferences, routinesOnly, telemetry, remoteUser), GetCurrentLocationUseCase(app),
            local, remoteUser, remoteDevice)
        val viewModel = CallWidgetCustomViewModel(preferences, geofence,
            GetDeviceStatusUseCase(local, remoteDevice, GetDeviceHealthUseCase(local, remoteDevice)), execute)
        val manager = CallWidgetManager(app, viewModel)

        // The phone is online, the TV is stored as the refresh stores it, and the call settings chose it and a
        // speaker at a place the phone is not at.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the Wi-Fi transport, so the app sees the phone as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        // The TV is stored at loc-home; the trailing fields are empty strings, lists and maps.
        local.replaceAllDevices(listOf(DeviceMappers.toDeviceEntity(DeviceVO("dev-tv", "TV", "Living room TV", "Television", "oic.d.tv",
            "", "", "", "loc-home", "Home", "Living room", "room-living", false, "", "", emptyList(), emptyMap(), emptyList()))))
        // The cabin speaker is at loc-cabin, which is marked as not present below, so only the TV
        // is expected to be listed.
        val chosen = listOf(
            CallSettingDevice(deviceId = "dev-tv", deviceLabel = "Living room TV", roomName = "Living room", locationId = "loc-home", deviceType = "Television"),
            CallSettingDevice(deviceId = "dev-away", deviceLabel = "Cabin speaker", roomName = "Cabin", locationId = "loc-cabin", deviceType = "NetworkAudio"),
        )
        // The call settings are stored as JSON of a map from device id to its setting.
        preferences.setValue(AppPreferenceKeys.enabledCallSettingDevicesKey,
            JsonUtil.objectToJson(CallSettingDeviceData(chosen.associateBy { it.deviceId }.toMutableMap())))
        // The phone is inside loc-home and outside loc-cabin.
        geofence.updateGeofenceTransition("loc-home", true)
        geofence.updateGeofenceTransition("loc-cabin", false)

        // Ringing creates the widget, but its rows are added later, so the wait is for the
        // container to hold exactly one child.
        manager.processCallStateChange(TelephonyManager.CALL_STATE_RINGING)
        idleUntil("the widget") { manager.callWidgetView?.deviceContainer?.childCount == 1 }
        val widget = manager.callWidgetView!!
        // It rings: the widget comes up small (its mute-all bar); its expand button opens the device list.
        assertTrue(widget.rootLayout.isAttachedToWindow)
        // Its window is only as big as the widget and takes no keys, so the call screen beneath stays usable.
        val window = widget.rootLayout.layoutParams as WindowManager.LayoutParams
        assertTrue(window.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE != 0 && window.width == WindowManager.LayoutParams.WRAP_CONTENT)
        // Comparing the two visibilities as one list checks both views in one assertion: the bar
        // shows and the panel is hidden.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(widget.shrinkView.visibility, widget.panelView.visibility))
        // performClick returns true only when a click listener is set, so this also checks that
        // the button is wired.
        assertTrue(widget.shrinkView.layoutBinding.shrinkButton.performClick())
        idleUntil("the device list") { widget.panelView.visibility == View.VISIBLE && widget.shrinkView.visibility == View.GONE }
        // The row's data binding gives direct access to its title and its action button.
        val row = DataBindingUtil.getBinding<CirclePanelItemBinding>(widget.deviceContainer.getChildAt(0))!!
        assertEquals("Living room TV", row.titleText.text.toString())

        // A tap on the row's button mutes the TV through ExecuteConfigurationUseCase; the cloud's status changes.
        assertTrue(row.actionButton.performClick())
        // Reads the TV's mute attribute from the cloud through the status data source, not from
        // the widget.
        suspend fun mute() = status.getDeviceStatuses().single { it.deviceId == "dev-tv" && it.attributeName == "mute" }.value.asString
        // Both sides must agree: the cloud reports muted, and the widget's item for the TV has
        // inactiveFlags equal to 2.
        idleUntil("the mute") { runBlocking { mute() } == "muted" && widget.items.getValue("dev-tv").inactiveFlags == 2 }

        // Night mode comes on: the widget is built again, with the TV's row once.
        widget.onConfigurationChanged(Configuration(app.resources.configuration).apply {
            // Clears the night bits and sets night mode to yes, keeping the other uiMode bits.
            uiMode = (uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or Configuration.UI_MODE_NIGHT_YES })
        // The rebuild detaches and reattaches the root, so the wait needs it attached again with
        // the TV's state kept.
        idleUntil("the rebuilt widget") { widget.rootLayout.isAttachedToWindow && widget.items["dev-tv"]?.inactiveFlags == 2 }
        // A rebuild that added the rows again without clearing them would leave more than one
        // child.
        assertEquals(1, widget.deviceContainer.childCount)

        // The call is answered: the widget shrinks to its bar again.
        manager.processCallStateChange(TelephonyManager.CALL_STATE_OFFHOOK)
        idleUntil("the widget to shrink") { widget.shrinkView.visibility == View.VISIBLE && widget.panelView.visibility == View.GONE }

        // The call ends: the widget leaves the screen and the TV is unmuted again.
        manager.processCallStateChange(TelephonyManager.CALL_STATE_IDLE)
        // Ending the call both removes the widget and unmutes the TV in the cloud, so the wait
        // needs both.
        idleUntil("the widget to go") { !widget.rootLayout.isAttachedToWindow && runBlocking { mute() } == "unmuted" }
        // The manager drops its reference to the view once the view is removed.
        assertEquals(null, manager.callWidgetView)
        assertFalse(widget.rootLayout.isAttachedToWindow)
    }
}
