package com.samsung.android.service.stplatform.external.connector.hub

import android.content.Intent
import app.usecase.UseCaseProvider
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.communicator.Response
import com.samsung.android.service.stplatform.domain.usecase.configuration.ConfigurationEncoder
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.external.Phone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBinder
import org.robolectric.shadows.ShadowLog

/** E0-E11: other apps bind the connector service from the manifest and send it requests by Messenger. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConnectorServiceTest {
    private var phone: Phone? = null
    private val replies = mutableListOf<Response>()
    private val replyTo = Messenger(object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            message.data.classLoader = Response::class.java.classLoader
            replies += message.data.getParcelable<Response>("RESPONSE")!!
        }
    })

    @After
    fun tearDown() = phone!!.close()

    /** Binds the connector as the app [caller] (installed with its own uid) does. */
    private fun Phone.bind(caller: String, uid: Int): Messenger {
        val info = PackageInfo().apply { packageName = caller; applicationInfo = ApplicationInfo().also { it.packageName = caller; it.uid = uid } }
        shadowOf(app.packageManager).installPackage(info)
        shadowOf(app.packageManager).setPackagesForUid(uid, caller)
        ShadowBinder.setCallingUid(uid)
        val intent = Intent("com.samsung.android.service.stplatform.provider.BIND_USECASE_PROVIDE_SERVICE").setPackage(app.packageName)
        val type = Class.forName(app.packageManager.resolveService(intent, 0)!!.serviceInfo.name).asSubclass(android.app.Service::class.java)
        return Messenger(Robolectric.buildService(type, intent).create().get().onBind(intent))
    }

    /** Sends [request] and waits for the first reply to its code that arrives after it. */
    private fun Phone.ask(service: Messenger, request: Request): Response {
        val sent = replies.size
        send(service, request)
        return awaitValue(read = { replies.drop(sent) }) { it.any { reply -> reply.responseCode == request.mainCode } }
            .first { it.responseCode == request.mainCode }
    }

    private fun send(service: Messenger, request: Request) =
        service.send(Message.obtain().apply { data.putParcelable("REQUEST", request); replyTo = this@ConnectorServiceTest.replyTo })

    /** The calendar under the policy provider's policy (all codes), with the user's devices loaded from the cloud stand-in. */
    private fun Phone.calendarWithDevices(): Messenger {
        started()
        broadcast(Intent("com.samsung.android.scpm.policy.UPDATE.STK_POLICY"))
        await { getPreferenceUseCase().getAllowedCommand(PackageName.CALENDAR.fullName) == 8191 }
        return bind(PackageName.CALENDAR.fullName, 10102).also { ask(it, Request(2, 0, bundleOf("value" to "client-1"))) }
    }

    private fun Response.power() = (extraBundle!!.getSerializable("value") as Map<*, *>)["Power"]

    private fun bundleOf(vararg pairs: Pair<String, Any>) = Bundle().apply {
        pairs.forEach { (key, value) -> if (value is String) putString(key, value) else putStringArrayList(key, ArrayList(value as List<String>)) }
    }

    @Test
    fun aListedCallerIsServedFromItsFirstRequestAndOthersAreRefused() {
        val phone = Phone(account = false).also { phone = it }
        // The app's start loads the default policies (the phone ran it at boot, before any app calls).
        phone.await { getPreferenceUseCase().isAccessiblePackage(PackageName.CALENDAR.fullName) }
        val calendar = phone.bind(PackageName.CALENDAR.fullName, 10100)
        val bound = phone.ask(calendar, Request(2, 0, bundleOf("value" to "client-1")))
        assertEquals(listOf(2, 2, 4), listOf(bound.responseCode, bound.resultCode, bound.extraBundle!!.getInt("version")))
        // The default policy lets the calendar refresh (4) but not control things (16).
        assertEquals("Not allowed package", phone.ask(calendar, Request(16, 0, Bundle())).extraBundle!!.getString("reason"))

        val other = phone.bind("com.example.unlisted", 10101)
        val refused = phone.ask(other, Request(2, 0, bundleOf("value" to "client-1")))
        assertEquals(4, refused.resultCode)
        assertEquals("Not allowed package", refused.extraBundle!!.getString("reason"))
    }

    @Test
    fun theProcessStaysImportantWhileAnyClientIsBound() {
        val phone = Phone(account = false).also { phone = it }
        fun importance() = ShadowLog.getLogs().last { it.msg.contains("important to foreground : ") }.msg.substringAfterLast(' ').toInt()
        val calendar = Intent("com.samsung.android.service.stplatform.provider.BIND_USECASE_PROVIDE_SERVICE").setPackage(phone.app.packageName)
        val weather = Intent(calendar).setIdentifier("weather")
        val service = Robolectric.buildService(ConnectorService::class.java, calendar).create().get()
        // Android binds once for each distinct intent and unbinds each when its last client leaves.
        service.onBind(calendar)
        val bound = importance()
        service.onBind(weather)
        service.onUnbind(calendar)
        assertEquals(bound, importance())
        // After the last client left, the next bind of the kept service comes as onRebind when onUnbind asked for it.
        assertTrue(service.onUnbind(weather))
        service.onRebind(calendar)
        assertEquals(bound, importance())
    }

    @Test
    fun unknownCodesAndRequestsWithoutABundleTakeTheirPaths() {
        val phone = Phone(account = false).also { phone = it }
        phone.await { getPreferenceUseCase().isAccessiblePackage(PackageName.CALENDAR.fullName) }
        phone.idle(1_000)
        phone.broadcast(Intent("com.samsung.android.scpm.policy.UPDATE.STK_POLICY"))
        phone.await { getPreferenceUseCase().getAllowedCommand(PackageName.CALENDAR.fullName) == 8191 }
        val calendar = phone.bind(PackageName.CALENDAR.fullName, 10103)
        // Without a bundle the client binds under the shared id "0000".
        assertEquals(2, phone.ask(calendar, Request(2, 0, null)).resultCode)
        // 256 is allowed by the policy but no processor serves it.
        val unknown = phone.ask(calendar, Request(256, 0, Bundle()))
        assertEquals(listOf(256, 4), listOf(unknown.responseCode, unknown.resultCode))
        assertNull(unknown.extraBundle)
    }

    @Test
    fun aSavedConfigurationAndAControlChangeTheDeviceInTheCloudAndMonitoringDeliversEachChange() {
        val phone = Phone().also { phone = it }
        val calendar = phone.calendarWithDevices()
        val lamp = bundleOf("device_id" to listOf("3f8a1c52-7d4e-4b9a-a6c1-5e2f0d9b7a31"))
        // Watching the lamp (512 START) first sends its whole status from the cloud.
        assertEquals("off", phone.ask(calendar, Request(512, 4, lamp)).power())

        // The caller's saved configuration (as the configuration screens return it) with the lamp chosen.
        val configuration = runBlocking { phone.use.getConfigurationStateUseCase().createNewConfiguration(PackageName.CALENDAR.fullName) }
        configuration.getConfigurationDeviceById("3f8a1c52-7d4e-4b9a-a6c1-5e2f0d9b7a31", ConfigurationGroupType.NotDefined)!!.apply {
            isEnabled = true
            getDeviceSetting("3f8a1c52-7d4e-4b9a-a6c1-5e2f0d9b7a31").isEnabled = true
        }
        val saved = ConfigurationEncoder.encodeConfiguration(PackageName.CALENDAR.fullName, configuration)
        val measured = phone.ask(calendar, Request(1024, 0, bundleOf("value" to saved, "group_id" to "1")))
        assertEquals(2, measured.resultCode)
        assertTrue(measured.extraBundle!!.getString("value")!!.contains("\"numberOfEnabledDeviceTypes\":1,\"deviceTypeMap\":[{\"Light\":1}]"))
        // Running it (8) sends the group's default action, Switch On, to the cloud, which pushes the change.
        val run = phone.ask(calendar, Request(8, 0, bundleOf("value" to saved, "group_id" to "1")))
        assertEquals(2 to null, run.resultCode to run.extraBundle?.getString("reason"))
        phone.awaitValue(read = { replies.toList() }) { it.any { reply -> reply.responseCode == 512 && reply.power() == "on" &&
            reply.extraBundle!!.getString("device_id") == "3f8a1c52-7d4e-4b9a-a6c1-5e2f0d9b7a31" } }

        val off = "{\"deviceId\":\"3f8a1c52-7d4e-4b9a-a6c1-5e2f0d9b7a31\",\"capabilities\":[{\"capabilityType\":\"Switch\",\"commandInfoList\":[{\"commandType\":\"Off\",\"argumentInfo\":{}}]}]}"
        assertEquals(2, phone.ask(calendar, Request(16, 0, bundleOf("value" to off, "device_type" to "Light"))).resultCode)
        val status = phone.ask(calendar, Request(64, 0, lamp))
        assertEquals("3f8a1c52-7d4e-4b9a-a6c1-5e2f0d9b7a31" to "off", status.extraBundle!!.getString("device_id") to status.power())
        phone.awaitValue(read = { replies.toList() }) { it.last { reply -> reply.responseCode == 512 }.power() == "off" }
    }

    @Test
    fun homeDataRequestsAreAnsweredFromTheCloudStandIn() {
        val phone = Phone().also { phone = it }
        val calendar = phone.calendarWithDevices()
        val stored: suspend UseCaseProvider.() -> List<String> = { getColorUseCase().getScenes().first().map { it.sceneId } + getColorUseCase().getRules().first().map { it.ruleId } }
        val home = listOf("scene-evening", "rule-night")
        phone.awaitValue(read = stored) { it == home }
        // A refresh (4) that is due again loads the home data anew; it sends no reply.
        runBlocking { phone.use.getColorUseCase().replaceAllScenes(arrayListOf()); phone.use.getDeviceUseCase().setLastRefreshedForUserData(0) }
        send(calendar, Request(4, 0, Bundle()))
        phone.awaitValue(read = stored) { it == home }
        // The scene list request (2048) loads the scenes and rules whatever the time.
        runBlocking { phone.use.getColorUseCase().replaceAllScenes(arrayListOf()) }
        assertEquals(2, phone.ask(calendar, Request(2048, 0, Bundle())).resultCode)
        assertEquals(home, phone.awaitValue(read = stored) { true })
        // The token that the app holds expires at the cloud: refused, it is renewed through the account app, and then a scene
        // control (16) as the SDK's SceneControl builds it runs the stored scene at the cloud: its actions turn the lamp on.
        java.net.URL(System.getProperty("smartclient.localCloudUrl") + "stub/expire").readText()
        assertEquals(2, phone.ask(calendar, Request(16, 0, bundleOf("value" to "{\"sceneId\":\"scene-evening\"}", "device_type" to "Scene"))).resultCode)
        assertEquals("on", phone.ask(calendar, Request(64, 0, bundleOf("device_id" to listOf("3f8a1c52-7d4e-4b9a-a6c1-5e2f0d9b7a31")))).power())
        // The stand-in serves every test of this class: the lamp is switched off again for the others.
        val off = "{\"deviceId\":\"3f8a1c52-7d4e-4b9a-a6c1-5e2f0d9b7a31\",\"capabilities\":[{\"capabilityType\":\"Switch\",\"commandInfoList\":[{\"commandType\":\"Off\",\"argumentInfo\":{}}]}]}"
        phone.ask(calendar, Request(16, 0, bundleOf("value" to off, "device_type" to "Light")))

        assertEquals(2, phone.ask(calendar, Request(32, 0, Bundle())).resultCode)
        assertEquals(true, phone.ask(calendar, Request(128, 0, Bundle())).extraBundle!!.getBoolean("value"))
        assertEquals("true", phone.ask(calendar, Request(4096, 0, Bundle())).extraBundle!!.getString("value"))
        // The home summary (8192) is the weather app's.
        val weather = phone.bind(PackageName.WEATHER.fullName, 10104).also { phone.ask(it, Request(2, 0, bundleOf("value" to "client-1"))) }
        val summary = phone.ask(weather, Request(8192, 0, Bundle()))
        assertEquals(2, summary.resultCode)
        // The home's lights card by room, and the air of the room of its air-quality monitor (62: moderate).
        val value = summary.extraBundle!!.getString("value")!!
        assertTrue(value, value.contains("\"name\":\"Lights\",\"roomId\":\"room-living\",\"roomName\":\"Living room\",\"label\":\"Lights\",\"status\":\"Off\""))
        assertTrue(value, value.contains("\"name\":\"IndoorAirQuality\",\"roomId\":\"room-kitchen\",\"roomName\":\"Kitchen\",\"label\":\"Air quality\",\"status\":\"Moderate\""))
    }
}
