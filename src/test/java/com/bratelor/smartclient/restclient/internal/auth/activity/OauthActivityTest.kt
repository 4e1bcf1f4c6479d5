/*
 * Runs OauthActivity under Robolectric against the pages that CloudStandIn serves, playing the
 * user's part. Each test opens the screen with OauthArguments and reads the URL its web view
 * loaded. It then fetches that page itself and hands the page's link to the web view client as if
 * the link were tapped. The outcome is read from AuthSignals.webFlowOutcome and the token from
 * default shared preferences, both after the screen has finished. The cloud process and the system
 * property are cleared after each test.
 */
package com.bratelor.smartclient.restclient.internal.auth.activity

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.result.Failure
import app.result.Success
import app.util2.UnitObject
import com.bratelor.smartclient.restclient.configuration.DnsConfig
import com.bratelor.smartclient.restclient.internal.CloudStandIn
import com.bratelor.smartclient.restclient.internal.auth.AuthSignals
import com.bratelor.smartclient.restclient.internal.auth.samsung.SamsungConfiguration
import com.bratelor.smartclient.restclient.model.auth.Authorization
import com.samsung.android.service.stplatform.R
import launcher.Launcher
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import smartclient.config.DnsConfigs

/** The library's sign-in screen against the cloud stand-in's OAuth pages, the way a user goes through them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OauthActivityTest {
    private val cloud = CloudStandIn()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val redirect = "bratelor-test://oauth/callback"
    /**
     * Read again on each access, so it reflects whatever the screen wrote. It is null when nothing
     * is stored under encryptedAccessToken.
     */
    private val storedToken get() = PreferenceManager.getDefaultSharedPreferences(app).getString("encryptedAccessToken", null)

    @After fun stop() {
        cloud.close()
        // Only the account-token test sets this property. Clearing it keeps the property from
        // reaching later tests in the same JVM.
        System.clearProperty("smartclient.localCloudUrl")
    }

    /**
     * Points every DnsConfig address at the cloud's base URL, so the authorize page, the token
     * exchange and later calls all reach it. The values state-1, challenge and client-1 reappear
     * in the assertions on the loaded URL.
     */
    private fun login(samsung: SamsungConfiguration = SamsungConfiguration.Disabled) = cloud.baseUrl.let { url ->
        OauthArguments.Login(
            redirect, DnsConfig("Local", url, url, url, url, url, url, url, url, url, url, url), samsung,
            "verifier", "challenge", "state-1", "client-1", listOf("r:devices:*"), emptyList(), false,
        )
    }

    private fun launch(arguments: OauthArguments) =
        Robolectric.buildActivity(OauthActivity::class.java, Intent(app, OauthActivity::class.java).putExtra("arguments", arguments))
            .setup()

    private fun open(arguments: OauthArguments): OauthActivity = launch(arguments).get()

    /** The page the screen loaded, as the stand-in serves it at its own address, and the target of the page's link. */
    private fun pageLink(loaded: String): String {
        val url = cloud.baseUrl + loaded.substringAfter("//").substringAfter('/')
        val page = cloud.http.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        // Takes the first href on the page. If the page carries none, the !! fails the test.
        return Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1]
    }

    /** The user taps the link: the web view is sent to [target], and the screen finishes when the flow ends. */
    private fun tap(activity: OauthActivity, target: String) {
        val webView = activity.findViewById<WebView>(R.id.webView)
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(target)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Robolectric does not follow links by itself, so the client's override hook is called
        // directly, with a main-frame request carrying a gesture, as a tap would produce.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request)
        val deadline = System.currentTimeMillis() + 10_000
        // The flow may finish on another thread, so the main looper is idled repeatedly until the
        // activity finishes or ten seconds pass. The assert below reports the timeout case.
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("the screen closes when the flow ends", activity.isFinishing)
    }

    private fun loadedUrl(activity: OauthActivity) = shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl

    @Test
    fun signInStoresTheTokenThatTheCloudGrants() {
        val activity = open(login())
        val loaded = loadedUrl(activity)
        assertTrue(loaded, loaded.startsWith("${cloud.baseUrl}oauth/authorize?client_id=client-1&response_type=code&redirect_uri="))
        assertTrue(loaded, "&state=state-1&code_challenge=challenge&" in loaded)

        tap(activity, pageLink(loaded))

        // A token must have been stored. That same token must match the Success outcome and be
        // accepted by the cloud's locations endpoint.
        val token = storedToken!!
        assertEquals(Success(Authorization(token)), AuthSignals.webFlowOutcome.value)
        val locations = cloud.http.newCall(Request.Builder().url("${cloud.baseUrl}locations").header("Authorization", "Bearer $token").build())
        assertEquals(200, locations.execute().use { it.code })
    }

    @Test
    fun withThePhonesAccountTheSignInPageGetsItsToken() {
        // The account app (its stand-in signs in to the cloud stand-in) answers the token the page is opened with.
        System.setProperty("smartclient.localCloudUrl", cloud.baseUrl)
        Launcher.accountService(app)
        val activity = open(login(SamsungConfiguration.Enabled("client-1", "secret", app.packageName)))
        val webView = shadowOf(activity.findViewById<WebView>(R.id.webView))
        val deadline = System.currentTimeMillis() + 10_000
        // With the account configuration enabled, the first page load can lag behind the screen
        // opening. The loop therefore idles the looper until some URL has loaded or ten seconds
        // pass.
        while (webView.lastLoadedUrl == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The account token arrives as an Authorization header on the page load, not in the URL.
        // It is checked against the cloud before the link is tapped.
        val accountToken = webView.lastAdditionalHttpHeaders["Authorization"]!!.removePrefix("Bearer ")
        val locations = cloud.http.newCall(Request.Builder().url("${cloud.baseUrl}locations").header("Authorization", "Bearer $accountToken").build())
        assertEquals(200, locations.execute().use { it.code })

        tap(activity, pageLink(webView.lastLoadedUrl))
        assertEquals(Success(Authorization(storedToken!!)), AuthSignals.webFlowOutcome.value)
    }

    @Test
    fun aRedirectWithAnotherStateStoresNoToken() {
        val activity = open(login())
        // Only the state in the link changes and the code stays valid, so the state mismatch alone
        // must keep the token from being stored.
        tap(activity, pageLink(loadedUrl(activity)).replace("state=state-1", "state=forged"))

        assertNull(storedToken)
        val outcome = AuthSignals.webFlowOutcome.value as Failure
        assertEquals("Received OAuth response with unexpected state.", outcome.throwable.message)
    }

    @Test
    fun aRefusedSignInKeepsItsErrorWhenTheScreenIsDestroyed() {
        val screen = launch(login())
        // The tapped link goes straight to the redirect with an error, so no page is fetched from
        // the cloud.
        tap(screen.get(), "$redirect?error=access_denied&error_description=Denied&state=state-1")
        // The screen is taken down after the flow has ended, and the Failure carrying the error
        // description must still be there afterwards.
        screen.pause().stop().destroy()

        assertEquals("Denied", (AuthSignals.webFlowOutcome.value as Failure).throwable.message)
    }

    @Test
    fun signOutOfTheLocalCloudEndsAtTheRedirectAndClearsTheStoredToken() {
        // Stored with commit, so the value is written before the screen opens. Sign-out must
        // remove it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("encryptedAccessToken", "signed-in").commit()
        val activity = open(OauthArguments.Logout(redirect, DnsConfigs.developmentLocal, SamsungConfiguration.Disabled))
        val loaded = loadedUrl(activity)
        // Logout uses the fixed development-local config, so the expected URL is built from its
        // publicUrl. pageLink still fetches the same path from the cloud's address.
        assertEquals("${DnsConfigs.developmentLocal.publicUrl}logout?redirect_uri=$redirect", loaded)

        tap(activity, pageLink(loaded))

        assertEquals(Success(UnitObject.instance), AuthSignals.webFlowOutcome.value)
        assertNull(storedToken)
    }
}
