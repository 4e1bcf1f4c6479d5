/*
 * Exercises the supported-apps screen through CompanionScreens: each test prepares the phone with
 * app(), starts the activity with a caller package via open and polls the main looper until the
 * result shows. The list test flattens the preference screen with rows and follows the intents
 * that a row click and toolbar taps record on the application. The gate tests read the messages of
 * showing dialogs and, between starts, change the installed version code, the stored last
 * update-check time and a parental-care provider row.
 */
package com.samsung.android.service.stplatform.ui.companionapps.supportedapps.view

import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import app.preferences.keys.AppPreferenceKeys
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.StPlatformComponent
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.view.widget.CustomIconPreference
import com.samsung.android.service.stplatform.ui.companionapps.CompanionScreens
import dagger.hilt.internal.GeneratedComponentManager
import hosts.parentalcare.ParentalCareProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * A1 as the ST app opens it: the partner apps that policy and phone allow, a row opens A2, five toolbar taps open A3; and
 * the gates it passes first: the caller (A4), the account (A4), the update prompt (A6) and the parental block (A7).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CompanionAppsActivityTest {
    /**
     * Destroys every activity started here and resets the device, so the next test does not begin
     * with screens still running.
     */
    @After
    fun tearDown() = CompanionScreens.reset()

    /**
     * Recurses depth-first into nested groups and keeps only CustomIconPreference rows, in screen
     * order.
     */
    private fun rows(group: PreferenceGroup): List<CustomIconPreference> = (0 until group.preferenceCount).flatMap {
        when (val preference = group.getPreference(it)) {
            is CustomIconPreference -> listOf(preference)
            is PreferenceGroup -> rows(preference)
            else -> emptyList()
        }
    }

    @Test
    fun theStAppSeesTheAllowedAppsAndARowOpensTheirDetail() {
        val app: Application = CompanionScreens.app()
        val activity = open(PackageName.ST_APP.fullName)
        val list = activity.supportFragmentManager.findFragmentById(R.id.content_view) as PreferenceFragmentCompat
        // The rows are filled in after the screen loads, so the test polls until at least one
        // shows.
        CompanionScreens.waitFor { rows(list.preferenceScreen).isNotEmpty() }
        assertFalse(activity.isFinishing)

        // The policy stand-in names the calendar and the phone app (whose row is the call settings').
        val calendar = rows(list.preferenceScreen).single { it.summary == "Show your schedule on your devices." }
        assertEquals("Show your schedule on your devices.", calendar.summary)
        calendar.performClick()
        // Each read consumes one recorded intent, so the read after the toolbar taps gets the
        // toolbar's intent.
        val detail = shadowOf(app).nextStartedActivity
        assertEquals("com.samsung.android.service.stplatform.appshortcut.ACTION_LAUNCH_SHORTCUT_APP_DETAIL_ACTIVITY", detail.action)
        assertEquals(PackageName.CALENDAR.fullName, detail.getStringExtra("package_name"))

        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)!!
        // Five taps in a row, without idling between them.
        repeat(5) { toolbar.performClick() }
        val debug = shadowOf(app).nextStartedActivity
        assertEquals("com.samsung.android.service.stplatform.ACTION_LAUNCH_DEBUG_SETTINGS", debug.action)
        // The debug intent is explicit to this app's own package.
        assertEquals(app.packageName, debug.`package`)
    }

    /**
     * The caller becomes the launch's referrer, which the screen's caller gate checks.
     */
    private fun open(caller: String) = CompanionScreens.start(
        CompanionAppsActivity::class.java,
        Intent("com.samsung.android.service.stplatform.appshortcut.ACTION_LAUNCH_SUPPORTED_APPS_ACTIVITY"),
        caller,
    ).get()

    /** The messages of the dialogs that show (the gates may show several at once). */
    private fun shownMessages(): List<String> = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .mapNotNull { it.findViewById<TextView>(android.R.id.message)?.text?.toString() }

    private val updatePrompt = "A new version of this app is available. Update now?"

    @Test
    fun anUnknownCallerIsRefusedAndWithoutAnAccountTheSignInPromptShows() {
        CompanionScreens.app(account = null)
        // An unknown referrer makes the screen finish at once.
        assertTrue(open("com.example.other").isFinishing)

        assertFalse(open(PackageName.ST_APP.fullName).isFinishing)
        // Membership rather than equality is used, since several gate dialogs may show together.
        assertTrue("Sign in to your account to use this app." in shownMessages())
    }

    @Test
    fun aNewerBuildIsOfferedAndAChildThatParentalCareBlocksIsSentAway() {
        // The store's update server (the cloud stand-in) offers build 220300000: with it installed, the check finds none newer.
        val app = CompanionScreens.app(withCloud = true)
        val preferences = ((app as GeneratedComponentManager<*>).generatedComponent() as StPlatformComponent).preferencesRepository.get()
        // Changes to this record are what later package queries return, so the installed build can
        // change without reinstalling.
        val installed = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        // Equal to the offered 220300000, so nothing is newer and no prompt is expected; later,
        // 220200000 is lower than the offered build and the prompt shows.
        installed.longVersionCode = 220300000L
        open(PackageName.ST_APP.fullName)
        // A nonzero check time proves the check has run; otherwise the missing prompt could just
        // mean the check had not happened yet.
        CompanionScreens.waitFor { runBlocking { preferences.getValue(AppPreferenceKeys.lastAppUpdateCheckTimeKey, 0L).first() } > 0L }
        // Lets a dialog posted after that write appear before the assertion.
        CompanionScreens.idle()
        assertFalse(updatePrompt in shownMessages())

        // With the older build the next day's check finds the newer one and the prompt shows.
        installed.longVersionCode = 220200000L
        // A zero time makes the last check look old, so the next start checks again.
        runBlocking { preferences.setValue(AppPreferenceKeys.lastAppUpdateCheckTimeKey, 0L) }
        open(PackageName.ST_APP.fullName)
        CompanionScreens.waitFor { updatePrompt in shownMessages() }

        // The parental-care package is installed so that its provider is found.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = ParentalCareProvider.PACKAGE })
        // Sets hasPermission to 0 on the ST app's care-apps row.
        Robolectric.setupContentProvider(ParentalCareProvider::class.java, ParentalCareProvider.AUTHORITY).update(
            Uri.parse("content://${ParentalCareProvider.AUTHORITY}/careapps/${PackageName.ST_APP.fullName}"),
            ContentValues().apply { put("hasPermission", 0) }, null, null,
        )
        val blocked = open(PackageName.ST_APP.fullName)
        // Polled, since the block follows the asynchronous gate checks rather than the start
        // itself.
        CompanionScreens.waitFor { blocked.isFinishing }
    }
}
