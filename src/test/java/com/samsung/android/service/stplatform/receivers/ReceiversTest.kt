package com.samsung.android.service.stplatform.receivers

import android.content.Intent
import app.preferences.keys.AppPreferenceKeys
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationEntity
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.external.Phone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** D3, D4, D6, D7: the manifest's receivers, as the app's start wires them, on the phone that the launcher sets up. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReceiversTest {
    private var phone: Phone? = null

    @After
    fun tearDown() = phone!!.close()

    private fun <T : Any> Phone.pref(key: androidx.datastore.preferences.core.Preferences.Key<T>, default: T) =
        runBlocking { use.getDeviceUseCase().getValue(key, default).first() }

    @Test
    fun aPolicyUpdateStoresTheProvidersPolicyAndItsVersion() {
        val phone = Phone(account = false).also { phone = it }
        // The app's start has filled the empty tables with the defaults (the calendar may send 5519).
        phone.await { getPreferenceUseCase().getAllowedCommand(PackageName.CALENDAR.fullName) == 5519 }
        phone.idle(1_000)
        phone.broadcast(Intent("com.samsung.android.scpm.policy.UPDATE.STK_POLICY"))
        phone.await { getDeviceUseCase().getValue(AppPreferenceKeys.policyVersionKey, 0L).first() == 2L }
        assertEquals(8191, runBlocking { phone.use.getPreferenceUseCase().getAllowedCommand(PackageName.CALENDAR.fullName) })
    }

    @Test
    fun anAgreementIsStoredOnlyFromTheTrustedCompanionApp() {
        val phone = Phone(account = false).also { phone = it }
        val agreed = Intent("com.samsung.android.oneconnect.action.PRIVACY_POLICY_AGREEMENT_INFO_CHANGED").putExtra("AGREED_VERSION", "3.1")
        shadowOf(phone.app.packageManager).removePackage(PackageName.ST_APP.fullName)
        phone.broadcast(agreed)
        phone.idle(1_000)
        assertEquals("", phone.pref(AppPreferenceKeys.agreedPpVersionKey, ""))

        launcher.Launcher.hosts(phone.app)
        phone.broadcast(agreed)
        phone.await { getDeviceUseCase().getValue(AppPreferenceKeys.agreedPpVersionKey, "").first() == "3.1" }
        assertTrue(phone.pref(AppPreferenceKeys.privacyPolicyKey, false))
    }

    @Test
    fun aGeofenceEnterOrExitChangesTheStoredPresence() {
        val phone = Phone(account = false).also { phone = it }
        // A home with its coordinates, stored once the start's refresh has ended.
        phone.settle()
        runBlocking {
            phone.use.getColorUseCase().replaceAllLocations(arrayListOf(
                LocationEntity("loc-home", "Home", 37.5, 127.0, 150, "user-alex", "alex", emptyList())))
        }
        fun transition(requestId: String, transition: Int) = Intent("com.samsung.android.service.stplatform.ONLY_GEOFENCE_EVENT")
            .setPackage(phone.app.packageName).putExtra("requestid", requestId).putExtra("transition", transition)
        val presence = { phone.pref(AppPreferenceKeys.callWidgetGeofenceTransitionKey, "") }

        phone.broadcast(transition("loc-home", 1))
        phone.await { presence() == "{\"loc-home\":true}" }
        phone.broadcast(transition("loc-home", 2))
        phone.await { presence() == "{\"loc-home\":false}" }
        // An id that is no valid location loses its geofence and its presence.
        phone.broadcast(transition("loc-gone", 1))
        phone.idle(1_500)
        assertEquals("{\"loc-home\":false}", presence())
    }

    @Test
    fun theSleepModeEndRunsTheCallersSavedActionsOnce() {
        val phone = Phone(account = false).also { phone = it }
        val routines = PackageName.ROUTINES.fullName
        runBlocking { phone.use.getDeviceUseCase().setValue(AppPreferenceKeys.sleepModeDevicesKey, "{\"$routines\":[\"dev-lamp\"],\"other\":[\"dev-tv\"]}") }
        // Without its caller extra the end is ignored.
        phone.broadcast(Intent("com.samsung.android.action.ON_SLEEP_MODE_ENDED"))
        phone.broadcast(Intent("com.samsung.android.action.ON_SLEEP_MODE_ENDED").putExtra("caller", routines))
        phone.await { getDeviceUseCase().getValue(AppPreferenceKeys.sleepModeDevicesKey, "").first() == "{\"other\":[\"dev-tv\"]}" }
    }
}
