package com.samsung.android.service.stplatform.ui.common.view.dialog

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.preferences.keys.AppPreferenceKeys
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.StPlatformComponent
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.common.AppCommonViewModel
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.companionapps.CompanionScreens
import com.samsung.android.service.stplatform.ui.configuration.main.view.ConfigurationActivity
import com.samsung.android.service.stplatform.ui.configuration.privacy.PPWebViewActivity
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog

/**
 * A5 from a configuration screen that the routines app starts: without the agreement the privacy dialog shows, its link
 * opens the notice in this app's web view, and agreeing is stored, after which the screen goes on.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PrivacyPolicyAgreementTest {
    private val routines = "com.samsung.android.app.routines"

    @After
    fun tearDown() = CompanionScreens.reset()

    private fun View.find(text: String): View? =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown }

    private fun privacyDialog() = ShadowDialog.getShownDialogs().filterIsInstance<PrivacyPolicyDialog>().lastOrNull { it.isShowing }

    /** A development build, where any installed signed caller passes the configuration screens' check. */
    private fun installRoutines(app: Application) {
        ShadowBuild.setType("userdebug")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = routines
            signingInfo = SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature(byteArrayOf(1, 2, 3, 4)))) }
        })
    }

    /** The routines app's configuration screen, past its start page. */
    private fun startRoutineScreen(): Activity {
        val screen = CompanionScreens.start(
            ConfigurationActivity::class.java,
            Intent("com.samsung.android.service.stplatform.ACTION_LAUNCH_CONFIGURATION_UI").putExtra("package_name", routines)
                .putExtra("title", "Routine").putExtra("configuration_group_type", ConfigurationGroupType.HomeStart.ordinal),
            routines, forResult = true,
        ).get()
        CompanionScreens.waitFor { screen.window.decorView.find("Start") != null }
        screen.window.decorView.find("Start")!!.performClick()
        return screen
    }

    /** The screen's privacy gate (its fragment's AppCommonViewModel) lets it go on. */
    private fun waitForTheGateToPass(screen: Activity) {
        val fragment = (screen as FragmentActivity).supportFragmentManager.findFragmentById(ConfigurationViewIds.configuration_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
        val gate = ViewModelProvider(fragment)[AppCommonViewModel::class.java].ppAgreementFlow
        CompanionScreens.waitFor { gate.value == Loaded(true) }
    }

    @Test
    fun theNoticeOpensInTheWebViewAndAgreeingIsStoredAndLetsTheScreenGoOn() {
        val app = CompanionScreens.app(withCloud = true)
        installRoutines(app)
        val screen = startRoutineScreen()
        // (The cloud stand-in's store offers a newer build too: the update prompt shows beside it.)
        CompanionScreens.waitFor { privacyDialog() != null }
        val dialog = privacyDialog()!!

        // The notice's link opens this app's page of it, which the web view shows from the legal pages' host.
        val body = dialog.findViewById<ViewGroup>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as TextView
        val text = body.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(body)
        val page = CompanionScreens.start(PPWebViewActivity::class.java, shadowOf(app).nextStartedActivity, app.packageName).get()
        val webView = page.findViewById<WebView>(R.id.web_view_container)!!
        CompanionScreens.waitFor { shadowOf(webView).lastLoadedUrl != null }
        assertEquals(System.getProperty("stplatform.legalUrl") + "legal/global/en/pps.html", shadowOf(webView).lastLoadedUrl)
        page.finish()

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val preferences = ((app as GeneratedComponentManager<*>).generatedComponent() as StPlatformComponent).preferencesRepository.get()
        CompanionScreens.waitFor(60_000) { runBlocking { preferences.getValue(AppPreferenceKeys.privacyPolicyKey, false).first() } }
        // The agreement is kept with the notice version that the cloud gives, and the screen's gate passes.
        assertEquals("3.1", runBlocking { preferences.getValue(AppPreferenceKeys.agreedPpVersionKey, "").first() })
        waitForTheGateToPass(screen)
        assertEquals(null, privacyDialog())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun anUpdatedNoticeIsAgreedOnlyByTheUserAndThenTheScreenGoesOn() {
        val app = CompanionScreens.app(withCloud = true)
        installRoutines(app)
        // The user agreed to an older notice than the one that the cloud gives now (3.1).
        val preferences = ((app as GeneratedComponentManager<*>).generatedComponent() as StPlatformComponent).preferencesRepository.get()
        runBlocking {
            preferences.setValue(AppPreferenceKeys.privacyPolicyKey, true)
            preferences.setValue(AppPreferenceKeys.agreedPpVersionKey, "3.0")
            preferences.setValue(AppPreferenceKeys.lastPpLoadingTimeKey, System.currentTimeMillis())
        }
        fun agreed() = runBlocking { preferences.getValue(AppPreferenceKeys.agreedPpVersionKey, "").first() }
        val screen = startRoutineScreen()
        CompanionScreens.waitFor { privacyDialog() != null }
        // While the dialog asks, nothing is agreed for the user.
        repeat(50) { CompanionScreens.idle(); Thread.sleep(40) }
        assertEquals("3.0", agreed())

        privacyDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        CompanionScreens.waitFor(60_000) { agreed() == "3.1" }
        waitForTheGateToPass(screen)
        assertFalse(screen.isFinishing)
    }
}
