/*
 * Drives the app's broadcast receivers end to end on a Phone: each test sends an intent with
 * phone.broadcast, then polls with await or awaitValue until the stored data or the outgoing
 * broadcasts change. Preferences are read through the pref helper, and the use cases through
 * phone.use. Each test stores its Phone in the phone field as its first step, because tearDown
 * closes it with !!. The cases cover sign-out and sign-in, the companion app's data event, a
 * policy update, the sender check on the agreement broadcast, geofence enter and exit, and the end
 * of sleep mode.
 */
package com.samsung.android.service.stplatform.receivers

import android.content.Intent
import app.preferences.keys.AppPreferenceKeys
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.external.Phone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import smartclient.config.DnsConfigs

/** D2-D8: the manifest's receivers, as the app's start wires them, on the phone that the launcher sets up. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReceiversTest {
    /**
     * Holds the test's Phone only so that tearDown can close it; each test sets it through also
     * right after construction.
     */
    private var phone: Phone? = null

    @After
    fun tearDown() = phone!!.close()

    /**
     * Reads one preference by passing default to the device use case's getValue and blocking on
     * the flow's first value.
     */
    private fun <T : Any> Phone.pref(key: androidx.datastore.preferences.core.Preferences.Key<T>, default: T) =
        runBlocking { use.getDeviceUseCase().getValue(key, default).first() }

    @Test
    fun signOutClearsTheUsersDataAndSignInOrADataChangeLoadsItAgain() {
        val phone = Phone().also { phone = it }
        // started() waits for the app's start, so the sign-out below acts on loaded data.
        phone.started()
        phone.broadcast(Intent("com.samsung.account.SAMSUNGACCOUNT_SIGNOUT_COMPLETED"))
        // Sign-out counts as done only once both the device list is empty and the calendar is no
        // longer an accessible package.
        phone.await { getColorUseCase().getDevices().first().isEmpty() && !getPreferenceUseCase().isAccessiblePackage(PackageName.CALENDAR.fullName) }
        // The stored loading interval goes back to 0 along with the user's data.
        assertEquals(0L, phone.pref(AppPreferenceKeys.dataLoadingIntervalKey, 0L))

        // Clearing the recorded broadcasts means the data-updated intent found below comes from
        // the sign-in's refresh, not from the earlier start.
        shadowOf(phone.app).clearBroadcastIntents()
        phone.broadcast(Intent("com.samsung.account.SAMSUNGACCOUNT_SIGNIN_COMPLETED"))
        // The ids are sorted so the comparison does not depend on the order in which the refresh
        // stores them; awaitValue retries until the list is non-empty and returns it.
        val devices = phone.awaitValue(read = { getColorUseCase().getDevices().first().map { it.deviceId }.sorted() }) { it.isNotEmpty() }
        assertEquals(listOf("3f8a1c52-7d4e-4b9a-a6c1-5e2f0d9b7a31", "dev-air-monitor", "dev-aircon", "dev-blind", "dev-door", "dev-plug", "dev-purifier", "dev-rvc", "dev-speaker", "dev-stick", "dev-tv", "dev-wall-switch"), devices)
        // D8: the refresh tells the wallet app that a door lock is there.
        val wallet = phone.awaitValue(read = {
            shadowOf(phone.app).broadcastIntents.lastOrNull { it.action == "com.samsung.android.service.stplatform.ACTION_DATA_UPDATED" }
        }) { it?.getBooleanExtra("exist", false) == true }!!
        // The intent goes to that one package, and its value extra lists only the door's id out of
        // the twelve devices.
        assertEquals("com.samsung.android.spay", wallet.`package`)
        assertEquals(arrayListOf("dev-door"), wallet.getStringArrayListExtra("value"))

        // D5: a change in the companion app reloads the data after its delay.
        phone.idle(3_000)
        // Emptying the table first means the await below can only be satisfied by a reload that
        // the event causes.
        runBlocking { phone.use.getColorUseCase().replaceAllDevices(emptyList()) }
        // This is the base intent, with EVENT set to DEVICE; each copy below overrides or adds
        // extras.
        val event = Intent("com.samsung.android.oneconnect.action.D2S_PERMISSION_EVENT").putExtra("EVENT", "DEVICE")
        // A location change other than a removal is dropped.
        phone.broadcast(Intent(event).putExtra("EVENT", "LOCATION").putExtra("EVENT_TYPE", "ADD"))
        // This DEVICE event of type ADD is the one that triggers the reload.
        phone.broadcast(Intent(event).putExtra("EVENT_TYPE", "ADD"))
        // The time is taken before the wait so that the delay of the reload can be measured.
        val start = System.currentTimeMillis()
        phone.await { getColorUseCase().getDevices().first().isNotEmpty() }
        // The reload must not come sooner than 5,000 ms after the event.
        assertTrue(System.currentTimeMillis() - start >= 5_000)
    }

    @Test
    fun aPolicyUpdateStoresTheProvidersPolicyAndItsVersion() {
        // This phone is built with account = false and is not passed through started(); the await
        // below is what waits for the start.
        val phone = Phone(account = false).also { phone = it }
        // The app's start has filled the empty tables with the defaults (the calendar may send 5519).
        phone.await { getPreferenceUseCase().getAllowedCommand(PackageName.CALENDAR.fullName) == 5519 }
        // Before the update, the default policy lets the clock in; the last assertion checks that
        // this is reversed.
        assertTrue(runBlocking { phone.use.getPreferenceUseCase().isAccessiblePackage(PackageName.CLOCK.fullName) })
        phone.idle(1_000)
        phone.broadcast(Intent("com.samsung.android.scpm.policy.UPDATE.STK_POLICY"))
        // The stored policy version reaching 2 marks the update as done.
        phone.await { getDeviceUseCase().getValue(AppPreferenceKeys.policyVersionKey, 0L).first() == 2L }
        // The calendar's allowed command value changes from the default 5519 to the provider's
        // 8191.
        assertEquals(8191, runBlocking { phone.use.getPreferenceUseCase().getAllowedCommand(PackageName.CALENDAR.fullName) })
        // The supported apps follow the provider's policy, which does not list the clock.
        assertFalse(runBlocking { phone.use.getPreferenceUseCase().isAccessiblePackage(PackageName.CLOCK.fullName) })
    }

    @Test
    fun anAgreementIsStoredOnlyFromTheTrustedCompanionApp() {
        val phone = Phone(account = false).also { phone = it }
        val agreed = Intent("com.samsung.android.oneconnect.action.PRIVACY_POLICY_AGREEMENT_INFO_CHANGED").putExtra("AGREED_VERSION", "3.1")
        // Removing the companion package makes the sender check fail, so the first broadcast is
        // ignored.
        shadowOf(phone.app.packageManager).removePackage(PackageName.ST_APP.fullName)
        phone.broadcast(agreed)
        phone.idle(1_000)
        // After a second of idling, nothing has been stored: the read still returns the default
        // that was passed in.
        assertEquals("", phone.pref(AppPreferenceKeys.agreedPpVersionKey, ""))

        // Launcher.companionApp() sets the companion app up again, after which the same broadcast
        // is accepted.
        launcher.Launcher.companionApp()
        phone.broadcast(agreed)
        phone.await { getDeviceUseCase().getValue(AppPreferenceKeys.agreedPpVersionKey, "").first() == "3.1" }
        // Storing the version also sets the privacy policy flag.
        assertTrue(phone.pref(AppPreferenceKeys.privacyPolicyKey, false))
    }

    @Test
    fun aGeofenceEnterOrExitChangesTheStoredPresence() {
        val phone = Phone().also { phone = it }
        // The start stores the cloud stand-in's home with its coordinates.
        phone.started()
        // Builds the app's own geofence intent: requestid names the location, and transition is 1
        // for enter and 2 for exit, as the stored true and false below show.
        fun transition(requestId: String, transition: Int) = Intent("com.samsung.android.service.stplatform.ONLY_GEOFENCE_EVENT")
            .setPackage(phone.app.packageName).putExtra("requestid", requestId).putExtra("transition", transition)
        // Presence is kept as a JSON object that maps each location id to whether the phone is
        // inside it.
        val presence = { phone.pref(AppPreferenceKeys.callWidgetGeofenceTransitionKey, "") }

        phone.broadcast(transition("loc-home", 1))
        phone.await { presence() == "{\"loc-home\":true}" }
        phone.broadcast(transition("loc-home", 2))
        phone.await { presence() == "{\"loc-home\":false}" }
        // An id that is no valid location loses its geofence and its presence.
        phone.broadcast(transition("loc-gone", 1))
        // No await can wait for nothing to change, so the test idles 1,500 ms and then checks that
        // loc-home's entry is unchanged and that no loc-gone entry was added.
        phone.idle(1_500)
        assertEquals("{\"loc-home\":false}", presence())
    }

    @Test
    fun theSleepModeEndRunsTheCallersSavedActionsOnce() {
        val phone = Phone().also { phone = it }
        phone.started()
        val routines = PackageName.ROUTINES.fullName
        // Saved actions are keyed by caller package, each mapping to device ids; only the routines
        // entry should run and be removed.
        runBlocking { phone.use.getDeviceUseCase().setValue(AppPreferenceKeys.sleepModeDevicesKey, "{\"$routines\":[\"dev-purifier\"],\"other\":[\"dev-tv\"]}") }
        // Without its caller extra the end is ignored.
        phone.broadcast(Intent("com.samsung.android.action.ON_SLEEP_MODE_ENDED"))
        // With the caller extra set, the routines entry is run and removed while the other
        // caller's entry stays; the removal is what keeps a later end from running it again.
        phone.broadcast(Intent("com.samsung.android.action.ON_SLEEP_MODE_ENDED").putExtra("caller", routines))
        phone.await { getDeviceUseCase().getValue(AppPreferenceKeys.sleepModeDevicesKey, "").first() == "{\"other\":[\"dev-tv\"]}" }
        // The purifier's lighting, off in the stand-in, is on again.
        phone.awaitValue(read = { purifierLighting() }) { it == "on" }
    }

    /** The purifier's lighting as the cloud stand-in holds it, asked with a token from its sign-in pages. */
    private fun purifierLighting(): String {
        // The public URL ends with a slash, since the paths below are appended to it directly.
        val url = DnsConfigs.developmentLocal.publicUrl
        val http = OkHttpClient()
        // Runs one request synchronously and returns its body as text; use closes the response.
        fun call(request: Request.Builder) = http.newCall(request.build()).execute().use { it.body!!.string() }
        // The authorize page is fetched without signing in, and its text carries an authorization
        // code.
        val page = call(Request.Builder().url("${url}oauth/authorize?redirect_uri=app://callback&state=s"))
        // The regex takes the hex digits after code= as the code to exchange.
        val form = FormBody.Builder().add("grant_type", "authorization_code").add("code", Regex("code=([0-9a-f]+)").find(page)!!.groupValues[1])
        // Exchanges the code for an access token at the token endpoint.
        val token = JSONObject(call(Request.Builder().url("${url}oauth/token").post(form.build()))).getString("access_token")
        // The status JSON is walked through components, main, the purifier's lighting capability
        // and its lighting attribute down to the value string.
        return JSONObject(call(Request.Builder().url("${url}devices/dev-purifier/status").header("Authorization", "Bearer $token")))
            .getJSONObject("components").getJSONObject("main").getJSONObject("samsungce.airPurifierLighting").getJSONObject("lighting").getString("value")
    }
}
