/*
 * Runs the app's remote data sources against a local CloudStandIn cloud, with the SmartClient
 * wired the way the app's DI wires it. Each test builds a client through the helpers, so every
 * endpoint points at the cloud's base URL. The tests then check three things: reads of user data,
 * commands and scenes read back as status, and the error answers. Two tests cover token renewal
 * through SaTokenRequester, one where the account service binds and one where it cannot.
 * Robolectric supplies the application and the main looper that the token service connects
 * through.
 */
package com.samsung.android.service.stplatform.data.datasource.remote

import org.robolectric.RuntimeEnvironment
import clientconfig.ClientConfiguration
import com.bratelor.smartclient.SmartClient
import com.bratelor.smartclient.manager.sse.SseLifecycleHolder
import com.bratelor.smartclient.manager.sse.SseLifecyclePolicy
import com.bratelor.smartclient.restclient.configuration.ClientAppInfo
import com.bratelor.smartclient.restclient.configuration.DebugConfig
import com.bratelor.smartclient.restclient.configuration.DnsConfig
import com.bratelor.smartclient.restclient.configuration.RestLogLevel
import com.bratelor.smartclient.restclient.internal.CloudStandIn
import com.bratelor.smartclient.restclient.model.device.request.Command
import com.bratelor.smartclient.restclient.model.e2ee.DoorLockUser
import com.google.gson.JsonPrimitive
import com.samsung.android.service.stplatform.data.datasource.remote.auth.AuthData
import com.samsung.android.service.stplatform.data.datasource.remote.auth.SaTokenRequester
import com.samsung.android.service.stplatform.data.datasource.remote.auth.SmartClientAuthenticator
import android.content.ComponentName
import android.os.Looper
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import launcher.Launcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's data sources, built as its DI builds them, against the cloud stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmartKitDataSourcesTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own cloud and
     * no state carries over between tests.
     */
    private val cloud = CloudStandIn()

    /**
     * Shuts down the cloud opened for this test, so its port and threads are released before the
     * next test starts.
     */
    @After fun stop() = cloud.close()

    /**
     * Builds stored sign-in data for the given token, with its expiry set 3,600,000 ms (one hour)
     * after now.
     */
    private fun authData(token: String) = AuthData.newBuilder().setUserId("user-alex").setAccessToken(token).setCc("US")
        .setApiServer("localhost").setExpiredTime(System.currentTimeMillis() + 3_600_000).build()

    /** The client as the app's DI builds it, on the cloud stand-in. */
    private fun client(authenticator: SmartClientAuthenticator): SmartClient {
        // The single base URL fills every endpoint slot of the DnsConfig below, all eleven of
        // them, so every request the client makes reaches the cloud.
        val url = cloud.baseUrl
        val configuration = ClientConfiguration(
            authenticator, ClientAppInfo("test", "1"), DnsConfig("Local", url, url, url, url, url, url, url, url, url, url, url),
            Locale.US, RestLogLevel.NONE, DebugConfig(false, null, DebugConfig.ModelValidationMode.DISABLED, true, false), null,
        )
        return SmartClient(RuntimeEnvironment.getApplication(), configuration, SseLifecycleHolder(SseLifecyclePolicy.NON_IDLE_ONLY))
    }

    /** Signed in with [token]; a renewal gives the same token again. */
    private fun client(token: String = cloud.signIn()): Pair<SmartClient, SmartClientAuthenticator> {
        // The default argument runs cloud.signIn() on each call without a token, so each such
        // client signs in afresh.
        val stored = authData(token)
        // Both lambdas return the same captured object. An invalid token therefore stays invalid
        // after renewal, which errorPaths relies on to see a call fail.
        val authenticator = SmartClientAuthenticator({ stored }, { stored })
        return client(authenticator) to authenticator
    }

    @Test
    fun userDataSourceListsWhatTheCloudHolds() = runBlocking {
        val (client, authenticator) = client()
        val user = SmartKitUserDataSource(client, authenticator)
        // Compared as ordered lists, so these checks also fix the order in which the cloud returns
        // locations, rooms and devices.
        assertEquals(listOf("Home", "Cottage"), user.getLocations().map { it.name })
        assertEquals("loc-home", user.getLastUsedLocation()!!.id)
        assertEquals(listOf("Living room", "Kitchen", "Porch"), user.getRooms().map { it.name })
        assertEquals(2, user.getLocationUsers().size)
        // The first id is the lamp that the command and status test switches and dims.
        assertEquals(listOf("3f8a1c52-7d4e-4b9a-a6c1-5e2f0d9b7a31", "dev-door", "dev-purifier", "dev-tv", "dev-stick", "dev-aircon", "dev-rvc", "dev-blind", "dev-speaker", "dev-plug", "dev-air-monitor", "dev-wall-switch"), user.getDevices().map { it.id })
        assertEquals(listOf("scene-evening"), user.getScenes().map { it.sceneId })
        assertEquals(listOf("rule-night"), user.getRules().map { it.id })
        assertEquals(listOf("lamp-1"), user.getPresentations().map { it.presentationId })
        assertEquals("Alex", (user.getDoorLockMembers("loc-home").single() as DoorLockUser.Member).name)
        assertEquals("sa-guid-alex", user.getSaGuid())
        assertEquals(listOf("terms", "main"), user.getEulaPolicyVersions(Locale.US).map { it.name })
        // A locksmith key reads null until it is created, and afterwards reads back the same JSON
        // value, so writes persist in the cloud within one test.
        assertEquals(null, user.getLocksmithValue("pp_main"))
        user.createLocksmithValue("pp_main", JsonPrimitive("accepted"))
        assertEquals(JsonPrimitive("accepted"), user.getLocksmithValue("pp_main"))
    }

    @Test
    fun commandsAndScenesChangeTheStatusThatIsReadBack() = runBlocking {
        val (client, authenticator) = client()
        val execute = SmartKitExecuteDataSource(client, authenticator)
        val status = SmartKitStatusDataSource(client, authenticator)
        // Reads every status and keeps the one row for the lamp and attribute. single throws if no
        // row or more than one row matches, which fails the test.
        suspend fun lamp(attribute: String) =
            status.getDeviceStatuses().single { it.deviceId == "3f8a1c52-7d4e-4b9a-a6c1-5e2f0d9b7a31" && it.attributeName == attribute }.value.asString
        assertEquals("off", lamp("switch"))
        // executeCommands answers true on success, and the next read shows the switch turned on.
        assertTrue(execute.executeCommands("3f8a1c52-7d4e-4b9a-a6c1-5e2f0d9b7a31", listOf(Command(capabilityId = "switch", command = "on"))))
        assertEquals("on", lamp("switch"))
        assertTrue(execute.executeScene("loc-home", "scene-evening"))
        // Running scene-evening changes the lamp's level, which reads back as "40".
        assertEquals("40", lamp("level"))
        assertEquals(listOf("dev-door"), status.getDeviceHealth(listOf("dev-door"))!!.map { it.deviceId })
        assertEquals("US", status.getWeatherConditions("loc-home")!!.countryCode)
    }

    @Test
    fun expiredTokenIsRenewedThroughTheAccountApp() = runBlocking {
        // The app's DI renews tokens with SaTokenRequester, which binds the account app's token service.
        System.setProperty("smartclient.localCloudUrl", cloud.baseUrl)
        Launcher.accountService(RuntimeEnvironment.getApplication())
        // A var, because the requester's callback stores the renewed data here. The
        // authenticator's first lambda reads it anew on each call, so a renewal is seen on the
        // next request.
        var stored = authData("expired-token")
        val requester = SaTokenRequester(RuntimeEnvironment.getApplication()) { stored = it }
        // Renewal asks the account app for a token. The !! turns a null answer into an exception
        // inside renewal.
        val authenticator = SmartClientAuthenticator({ stored }, { requester.requestAccessToken(it)!! })
        val client = client(authenticator)
        // The service connects through the main looper, which this thread keeps running meanwhile.
        val locations = async(Dispatchers.IO) { SmartKitUserDataSource(client, authenticator).getLocations() }
        // await would block this thread, yet this same thread must idle the main looper for the
        // service connection to finish. So the test polls for completion while idling the looper,
        // and only then awaits.
        while (!locations.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Home", "Cottage"), locations.await().map { it.name })
        // The callback replaced the expired token with the one the account app returned.
        assertTrue(stored.accessToken != "expired-token")
    }

    @Test
    fun tokenRequestEndsWithNothingWhenTheAccountServiceCannotBeBound() = runBlocking {
        // Binding to this account component now fails, so requestAccessToken cannot reach the
        // token service.
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(ComponentName("com.osp.app.signin", "com.msc.sa.service.RequestService"))
        // withTimeout ends the test with a timeout exception after 10,000 ms if the request hangs
        // instead of returning null.
        assertEquals(null, withTimeout(10_000) { SaTokenRequester(RuntimeEnvironment.getApplication()) {}.requestAccessToken("expired-token") })
    }

    @Test
    fun errorPaths() = runBlocking {
        val (client, authenticator) = client()
        val execute = SmartKitExecuteDataSource(client, authenticator)
        // An unknown device makes executeCommands answer false instead of throwing.
        assertFalse(execute.executeCommands("no-such-device", listOf(Command(capabilityId = "switch", command = "on"))))
        // A capability the lamp does not have ("lock") is refused, and this too answers false.
        assertFalse(execute.executeCommands("3f8a1c52-7d4e-4b9a-a6c1-5e2f0d9b7a31", listOf(Command(capabilityId = "lock", command = "unlock"))))
        assertFalse(execute.executeScene("loc-home", "no-such-scene"))
        // When renewal gives no valid token, the call fails and the list reads empty.
        val (refused, refusedAuthenticator) = client("expired-token")
        // The call fails and reads as an empty list, not an exception, because renewal hands back
        // the same expired token.
        assertTrue(SmartKitUserDataSource(refused, refusedAuthenticator).getDevices().isEmpty())
        // Signed out, a call marked No-Auth-Required (the EULA versions) still goes out, without a token.
        val (signedOut, signedOutAuthenticator) = client("")
        assertEquals(listOf("terms", "main"), SmartKitUserDataSource(signedOut, signedOutAuthenticator).getEulaPolicyVersions(Locale.US).map { it.name })
    }
}
