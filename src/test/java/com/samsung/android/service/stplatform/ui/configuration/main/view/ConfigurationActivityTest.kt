package com.samsung.android.service.stplatform.ui.configuration.main.view

import android.accounts.Account
import com.bratelor.smartclient.restclient.internal.CloudStandIn
import com.samsung.android.oneconnect.external.ExSettingsProviderStandIn
import com.sec.android.diagmonagent.stub.AnalyticsLogProvider
import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.samsung.android.service.stplatform.STPlatformApplication
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.find
import com.samsung.android.service.stplatform.ui.configuration.screen
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.CalendarConfigurationFragment
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.IntroFragment
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.RoutinesConfigurationFragment
import launcher.Launcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.preference.TwoStatePreference
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.BedtimeConfigurationFragment
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.ConfigurationMainFragment
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.SceneSelectionFragment
import java.time.Duration
import java.util.Base64
import java.util.zip.ZipInputStream

/**
 * What the configuration screens' tests start from: a partner app starts ConfigurationActivity for a result, as the launcher
 * plays it. Each test class runs in its own process, where the app reads the cloud stand-in's address once: its tests share one.
 */
abstract class PartnerScreens {
    protected val routines = "com.samsung.android.app.routines"

    @After
    fun tearDown() {
        Launcher.resetDevice()
        ExSettingsProviderStandIn.SETTINGS.clear()
        AnalyticsLogProvider.received.clear()
    }

    /**
     * Runs the main looper until [done] holds (60 s at most, else fails); its clock moves with the time waited, as the launcher's
     * does, so that work the screens delay on the main thread comes due (the watch's look-up waits 2.5 s there).
     */
    protected fun until(done: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        throw AssertionError("timed out waiting on the screens")
    }

    companion object {
        private val cloud by lazy { CloudStandIn().also { Runtime.getRuntime().addShutdownHook(Thread(it::close)) } }
    }

    /**
     * The phone goes online: signed in to the cloud stand-in, with the companion app's privacy notice agreed; the start
     * fetches the user's data and the policy provider then announces its policy.
     */
    protected fun online(app: Application) {
        ExSettingsProviderStandIn.SETTINGS["privacy_policy_agreed"] = "1"
        ExSettingsProviderStandIn.SETTINGS["network_usage_agreed"] = "1"
        Launcher.accountService(app)
        until { shadowOf(app).broadcastIntents.any { it.action == "${app.packageName}.ACTION_DATA_UPDATED" } }
        Launcher.announce(app, true)
        val end = System.currentTimeMillis() + 3000
        until { System.currentTimeMillis() > end }
    }

    /**
     * Starts the configuration screens as [caller] does, for its [group]; [installed] makes it a signed app on the phone, and
     * [watch] pairs a watch of that name with it (the app may then scan and connect); [ready] readies the phone last.
     */
    protected fun start(installed: Boolean, caller: String = routines, group: ConfigurationGroupType = ConfigurationGroupType.HomeStart,
                      isOnline: Boolean = false, extras: Map<String, String> = emptyMap(), watch: String? = null,
                      ready: (STPlatformApplication) -> Unit = {}): Activity {
        if (isOnline) System.setProperty("smartclient.localCloudUrl", cloud.baseUrl)
        Launcher.supportedDevice()
        val app = RuntimeEnvironment.getApplication() as STPlatformApplication
        Launcher.hosts(app)
        shadowOf(AccountManager.get(app)).addAccount(Account("user@example.com", "com.osp.app.signin"))
        if (isOnline) online(app)
        // On a user build no certificate is trusted (the code lists none), so the phone is a development build, where any
        // signed caller passes the check.
        ShadowBuild.setType("userdebug")
        if (installed) Launcher.signedCaller(app, caller, "01020304")
        if (watch != null) {
            shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")
            Launcher.pairedWatch(app, watch)
        }
        ready(app)
        return open(caller, group.ordinal, extras)
    }

    /** The caller starts the configuration screens (again) for a result, for the group type numbered [group]. */
    protected fun open(caller: String, group: Int, extras: Map<String, String> = emptyMap()): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent("com.samsung.android.service.stplatform.ACTION_LAUNCH_CONFIGURATION_UI")
            .setClassName(app, ConfigurationActivity::class.java.name)
            .putExtra("package_name", caller).putExtra("title", "Routine").putExtra("configuration_group_type", group)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        val controller = Robolectric.buildActivity(ConfigurationActivity::class.java, intent)
        shadowOf(controller.get()).setCallingActivity(ComponentName(caller, "$caller.MainActivity"))
        return controller.setup().get()
    }

    /** Goes past the intro, where the caller has one, to its first screen, and waits for [shown] there. */
    protected fun Activity.firstScreen(shown: String) {
        until { window.decorView.find("Start") != null || window.decorView.find(shown) != null }
        window.decorView.find("Start")?.performClick()
        until { window.decorView.find(shown) != null }
    }

    /** Goes past the intro's start button. */
    protected fun Activity.pastIntro() {
        until { window.decorView.find("Start") != null }
        window.decorView.find("Start")!!.performClick()
    }

    /** The shown dialog titled [title]. */
    protected fun dialog(title: Int) = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull {
        it.isShowing && it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString() == RuntimeEnvironment.getApplication().getString(title)
    }

    /** The preference of the shown screen titled [title]. */
    protected fun Activity.row(title: String): Preference? = (screen() as? PreferenceFragmentCompat)?.preferenceScreen?.all()
        ?.firstOrNull { it.title?.toString() == title && it.isVisible }

    protected fun PreferenceGroup.all(): List<Preference> =
        (0 until preferenceCount).map { getPreference(it) }.flatMap { if (it is PreferenceGroup) listOf(it) + it.all() else listOf(it) }

    /** The configuration that the finished screens return, as the caller reads it (zipped for the callers whose handler compresses it). */
    protected fun Activity.returned(): String {
        until { isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        val data = Base64.getDecoder().decode(shadowOf(this).resultIntent.getStringExtra("configuration_data")!!)
        return ZipInputStream(data.inputStream()).use { if (it.nextEntry == null) data.decodeToString() else it.readBytes().decodeToString() }
    }

    protected val companion = "com.samsung.android.oneconnect"
    protected val lamp = "3f8a1c52-7d4e-4b9a-a6c1-5e2f0d9b7a31"
}

/** B0, B1, B3 and B4 through ConfigurationActivity as a partner app (the routines app, the calendar) starts it for a result, from the start; refusals and cancel. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConfigurationActivityTest : PartnerScreens() {
    @Test
    fun theRoutinesAppIsShownTheIntroFirstThenItsModeScreenWhichAsksForThePrivacyNotice() {
        val activity = start(installed = true)
        // B0 sends a routines caller to the intro first (B1); its start button goes on to the routines' screen (B4).
        until { activity.window.decorView.find("Start") != null }
        assertTrue(activity.screen() is IntroFragment)
        activity.window.decorView.find("Start")!!.performClick()
        until { activity.screen() is RoutinesConfigurationFragment && ShadowDialog.getLatestDialog()?.isShowing == true }
        val screen = activity.screen() as RoutinesConfigurationFragment
        // The header names what the caller's group does (in the companion IoT app, by its label); the privacy notice is
        // asked for before any device loads.
        assertEquals(activity.getString(R.string.routine_mode_start_description, "Smart home"),
            screen.preferenceScreen.getPreference(1).title.toString())
        assertEquals(activity.getString(R.string.privacy_policy_title_updates_to_privacy_notice),
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theLocationRestrictionAsksToTurnLocationOnAndEndsRefusedWhenTheUserWaits() {
        val activity = start(installed = true)
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        activity.pastIntro()
        until { activity.screen() is RoutinesConfigurationFragment }
        // B14: the more-options switch checks its permissions through the state machine, which starts with location on.
        val options = (activity.screen() as RoutinesConfigurationFragment).moreOptionsComponent
        options.doPermissionCheck()
        until { dialog(R.string.turn_on_location) != null }
        dialog(R.string.turn_on_location)!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-1, options.permissionStateMachine.currentState)
    }

    @Test
    fun theRoutinesAppsModeScreenListsTheHomesLightAndBackReturnsTheChoice() {
        val activity = start(installed = true, group = ConfigurationGroupType.RoutineStart, isOnline = true)
        // B4 lists the cloud's light, the one device that the policy lets the routines app use; back saves (B0's result).
        activity.firstScreen("Living room lamp")
        assertTrue(activity.screen() is RoutinesConfigurationFragment)
        // Its screen view reaches the phone's analytics app (registered by the launcher's hosts) as the routines' mode-start screen,
        // agreed: the companion app's agreement came after the start had built the tracker.
        assertTrue(AnalyticsLogProvider.received.toString(), AnalyticsLogProvider.received.any {
            it.getAsString("body").startsWith("pn=screen_routines_mode_start_main_screen&t=pv&") && it.getAsInteger("agree") == 1 })
        assertEquals(null, activity.window.decorView.find("Living room TV"))
        activity.onBackPressed()
        until { activity.isFinishing }
        // Saving logs the settings' status: the run-scenes key with the scene count that the screen kept (none).
        assertTrue(AnalyticsLogProvider.received.toString(), AnalyticsLogProvider.received.any {
            it.getAsString("body").startsWith("sti=setting_status_routines_starts_run_scenes=0&t=st&") })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertTrue(result.getStringExtra("configuration_data")!!.isNotEmpty())
        assertEquals(0, result.getIntExtra("selected_item", -1))
        assertEquals("", result.getStringExtra("meta_data"))
    }

    @Test
    fun theCalendarsScreenListsItsAccountsAndReturnsTheOnesChosen() {
        val work = """{"title":"Work","summary":"alex@work","selected":false,"extra":{"color":-16776961,"key":"1"}}"""
        val activity = start(installed = true, caller = "com.samsung.android.calendar", group = ConfigurationGroupType.NotDefined,
            isOnline = true, extras = mapOf("meta_data" to """{"items":[$work],"title":"Calendars"}"""))
        // B3: the calendar app's accounts come in its meta data, beside the devices that its policy allows.
        activity.firstScreen("Work")
        assertTrue(activity.screen() is CalendarConfigurationFragment)
        until { activity.window.decorView.find("Living room TV") != null }
        // The user ticks the account (its row may lie below the screen's end).
        (activity.screen() as CalendarConfigurationFragment).calendarListComponent.calendarListPreferenceCategory.getPreference(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressed()
        until { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val chosen = shadowOf(activity).resultIntent.getStringExtra("meta_data")!!
        assertTrue(chosen, chosen.contains("\"title\":\"Work\"") && chosen.contains("\"selected\":true"))
    }

    @Test
    fun aCallerNotAllowedOrCancellingGetsNoResultAndAnUnknownGroupTypeEndsTheStart() {
        fun refused(activity: Activity) {
            until { activity.isFinishing }
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
            assertEquals(null, shadowOf(activity).resultIntent?.getStringExtra("configuration_data"))
        }
        refused(start(installed = false))
        // An app that the code does not name, though installed and signed.
        Launcher.signedCaller(RuntimeEnvironment.getApplication(), "com.example.partner", "01020304")
        refused(open("com.example.partner", 0))
        // Back on the routines app's intro cancels.
        Launcher.signedCaller(RuntimeEnvironment.getApplication(), routines, "01020304")
        val intro = open(routines, ConfigurationGroupType.HomeStart.ordinal)
        until { intro.window.decorView.find("Start") != null }
        intro.onBackPressed()
        refused(intro)
        // A group type that the code does not number: its group table has no such entry, and the start throws.
        val unknown = runCatching { open(routines, ConfigurationGroupType.entries.size) }.exceptionOrNull()
        assertTrue("$unknown", generateSequence(unknown) { it.cause }.any { it is IndexOutOfBoundsException })
    }
}

/** B2 from the companion IoT app. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GeneralScreenTest : PartnerScreens() {
    @Test
    fun theCompanionAppsGeneralScreenReturnsTheDeviceChosenAndShowsItChosenWhenOpenedWithIt() {
        val activity = start(installed = true, caller = companion, group = ConfigurationGroupType.NotDefined, isOnline = true)
        // B2: the home's lamp and TV, which the policy lets the companion app use; the user switches the lamp on and goes back.
        activity.firstScreen("Living room TV")
        assertTrue(activity.screen() is ConfigurationMainFragment)
        (activity.screen() as PreferenceFragmentCompat).findPreference<TwoStatePreference>(lamp)!!.callChangeListener(true)
        activity.onBackPressed()
        val returned = activity.returned()
        assertTrue(returned, returned.contains("\"$lamp\":{\"isEnabled\":true"))

        val again = open(companion, 0, mapOf("configuration_data" to shadowOf(activity).resultIntent.getStringExtra("configuration_data")!!))
        again.firstScreen("Living room TV")
        assertTrue((again.screen() as PreferenceFragmentCompat).findPreference<TwoStatePreference>(lamp)!!.isChecked)
    }
}

/** B10 from the companion IoT app's general screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SceneSelectionScreenTest : PartnerScreens() {
    @Test
    fun theSceneChosenToRunComesBackAndShowsChosenWhenOpenedWithIt() {
        val activity = start(installed = true, caller = companion, group = ConfigurationGroupType.NotDefined, isOnline = true)
        // B10: "Run scenes" lists the cloud's scenes at the chosen home; the user ticks one, goes back to the screen (which names
        // it) and back again.
        activity.firstScreen("Living room TV")
        until { activity.row("Run scenes")?.isEnabled == true }
        activity.row("Run scenes")!!.performClick()
        until { activity.screen() is SceneSelectionFragment && activity.row("Evening") != null }
        activity.row("Evening")!!.performClick()
        activity.onBackPressed()
        until { activity.row("Run scenes")?.summary == "Evening" }
        activity.onBackPressed()
        val returned = activity.returned()
        assertTrue(returned, returned.contains("\"sceneId\":\"scene-evening\",\"locationId\":\"loc-home\",\"isEnabled\":true"))

        val again = open(companion, 0, mapOf("configuration_data" to shadowOf(activity).resultIntent.getStringExtra("configuration_data")!!))
        again.firstScreen("Living room TV")
        until { again.row("Run scenes")?.summary == "Evening" }
        again.row("Run scenes")!!.performClick()
        until { (again.row("Evening") as? TwoStatePreference)?.isChecked == true }
    }
}

/** B7 and B9 from the clock's bedtime screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WatchSleepScreenTest : PartnerScreens() {
    @Test
    fun theClocksBedtimeOpensThePairedWatchsSleepDetectionWhoseDevicesComeBack() {
        val activity = start(installed = true, caller = "com.sec.android.app.clockpackage", group = ConfigurationGroupType.BedTime,
            isOnline = true, watch = "Watch")
        // B9: the bedtime screen offers the watch's sleep detection once it has found the paired watch, whose screen names it
        // and lists the devices for the sleep-time group; the lamp chosen there comes back in that group.
        activity.firstScreen("Living room TV")
        // The lamp switched on in bedtime (as its switch does) stays that group's choice: the watch's screen shows it off.
        (activity.row("Living room lamp") as TwoStatePreference).run { if (callChangeListener(true)) isChecked = true }
        until { activity.row("Watch sleep detection") != null }
        activity.row("Watch sleep detection")!!.performClick()
        until { activity.row("Your watch: Watch") != null && activity.row("Living room lamp") != null }
        assertFalse((activity.row("Living room lamp") as TwoStatePreference).isChecked)
        (activity.row("Living room lamp") as TwoStatePreference).callChangeListener(true)
        activity.onBackPressed()
        until { activity.screen() is BedtimeConfigurationFragment }
        activity.onBackPressed()
        val returned = activity.returned()
        val sleepTime = returned.substringAfter("\"configurationGroupType\":\"SleepTime\"")
        assertTrue(sleepTime, sleepTime.substringBefore("\"configurationGroupType\"").contains("\"$lamp\":{\"isEnabled\":true"))
        val bedTime = returned.substringAfter("\"configurationGroupType\":\"BedTime\"")
        assertTrue(bedTime, bedTime.substringBefore("\"configurationGroupType\"").contains("\"$lamp\":{\"isEnabled\":true"))
    }
}
