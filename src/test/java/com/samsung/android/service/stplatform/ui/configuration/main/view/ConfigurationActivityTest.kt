package com.samsung.android.service.stplatform.ui.configuration.main.view

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.samsung.android.service.stplatform.STPlatformApplication
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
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

/** B0, B1 and B4 through ConfigurationActivity as a partner app (the routines app) starts it for a result, from the start. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConfigurationActivityTest {
    private val routines = "com.samsung.android.app.routines"

    @After
    fun tearDown() = Launcher.resetDevice()

    /** Runs the main looper until [done] holds (30 s at most). */
    private fun until(done: () -> Boolean) {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
    }

    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    private fun Activity.screen() = (this as FragmentActivity).supportFragmentManager
        .findFragmentById(ConfigurationViewIds.configuration_nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    /** Starts the configuration screens as the routines app does, for a mode's start; [installed] makes it a signed app on the phone. */
    private fun start(installed: Boolean): Activity {
        Launcher.supportedDevice()
        val app = RuntimeEnvironment.getApplication() as STPlatformApplication
        Launcher.hosts(app)
        shadowOf(AccountManager.get(app)).addAccount(Account("user@example.com", "com.osp.app.signin"))
        // On a user build no certificate is trusted (the code lists none), so the phone is a development build, where any
        // signed caller passes the check.
        ShadowBuild.setType("userdebug")
        if (installed) shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = routines
            signingInfo = SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature(byteArrayOf(1, 2, 3, 4)))) }
        })
        val intent = Intent("com.samsung.android.service.stplatform.ACTION_LAUNCH_CONFIGURATION_UI")
            .setClassName(app, ConfigurationActivity::class.java.name)
            .putExtra("package_name", routines).putExtra("title", "Routine").putExtra("configuration_group_type", ConfigurationGroupType.HomeStart.ordinal)
        val controller = Robolectric.buildActivity(ConfigurationActivity::class.java, intent)
        shadowOf(controller.get()).setCallingActivity(ComponentName(routines, "$routines.MainActivity"))
        return controller.setup().get()
    }

    @Test
    fun theRoutinesAppIsShownTheIntroFirstThenItsModeScreenWhichAsksForThePrivacyNotice() {
        val activity = start(installed = true)
        // B0 sends a routines caller to the intro first (B1); its start button goes on to the routines' screen (B4).
        until { activity.window.decorView.find("Start") != null }
        assertTrue(activity.screen() is IntroFragment)
        activity.window.decorView.find("Start")!!.performClick()
        until { activity.screen() is RoutinesConfigurationFragment && ShadowDialog.getLatestDialog()?.isShowing == true }
        val screen = activity.screen() as RoutinesConfigurationFragment
        // The header names what the caller's group does; the privacy notice is asked for before any device loads.
        assertEquals(activity.getString(R.string.routine_mode_start_description, "com.samsung.android.oneconnect"),
            screen.preferenceScreen.getPreference(1).title.toString())
        assertEquals(activity.getString(R.string.privacy_policy_title_updates_to_privacy_notice),
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theLocationRestrictionAsksToTurnLocationOnAndEndsRefusedWhenTheUserWaits() {
        val activity = start(installed = true)
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        until { activity.window.decorView.find("Start") != null }
        activity.window.decorView.find("Start")!!.performClick()
        until { activity.screen() is RoutinesConfigurationFragment }
        // B14: the more-options switch checks its permissions through the state machine, which starts with location on.
        val options = (activity.screen() as RoutinesConfigurationFragment).moreOptionsComponent
        options.doPermissionCheck()
        val title = activity.getString(R.string.turn_on_location)
        fun dialog() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull {
            it.isShowing && it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString() == title
        }
        until { dialog() != null }
        dialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-1, options.permissionStateMachine.currentState)
    }

    @Test
    fun aCallerThatIsNotInstalledAndSignedGetsNoScreenAndNoResult() {
        val activity = start(installed = false)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
