/*
 * Shows a legal web page chosen from the fragment arguments and the device region and language.
 * onCreate fills url, or the base and page name used to build one. onViewCreated picks the page
 * and sends loadUrl's OkHttp request. PageCheckCallback then loads the page, or a global fallback,
 * into the web view on the UI thread. WebBackCallback steps back through the page history before
 * leaving.
 */
package app.privacypolicy

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.databinding.WebViewCardBinding
import com.samsung.android.service.stplatform.ui.common.view.fragment.BaseFragment
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil
import app.logging.Logger
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Fragment displaying the privacy policy page for the user's region.
 */
class PrivacyPolicyFragment : BaseFragment(LayoutResources.p_p_web_view_layout) {

    /**
     * Set from the arguments in onCreate, then read by onViewCreated and getTitle.
     */
    lateinit var requestType: String
    lateinit var url: String
    var baseUrl: String? = null
    var pageName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            requestType = getString("requestType", "")
            url = getString("url", "")
        }

        // With no url, an agreement request gets a fixed page and other types except location
        // information get a base and page name. A location request returns early and keeps
        // whatever url it was given.
        when (requestType) {
            "KEY_PRIVACY_POLICY_AGREEMENT" -> if (url.isEmpty()) {
                url = "https://eula.example/ppagreement.html"
            }
            "KEY_LOCATION_INFORMATION" -> return
            else -> if (url.isEmpty()) {
                baseUrl = "http://static.example/contents/legal"
                pageName = "globalpp.html"
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super so the web view is torn down while the binding still reaches it.
        binding.webView.removeAllViews()
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = this.url
        // A given url is used as is. An empty one is built from region and language, and that
        // emptiness is passed on so the check may fall back.
        val url2 = if (url.isNotEmpty()) url else buildUrl()
        loadUrl(url2, this.url.isEmpty())
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, WebBackCallback(this))
    }

    override fun getTitle(): String =
        if (requestType == "KEY_LOCATION_INFORMATION") {
            getString(StringResourceIds.privacy_policy_location_terms_of_service)
        } else {
            getString(StringResourceIds.privacy_policy_title)
        }


    override val binding: WebViewCardBinding
        get() = super.binding as WebViewCardBinding

    override fun setupViews() {

        val layoutParams = binding.cardView.layoutParams
        // Without margin params this returns early, and the web view keeps its default client and
        // settings.
        if (layoutParams !is ViewGroup.MarginLayoutParams) return
        binding.webView.webViewClient = PolicyWebViewClient(this)
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.javaScriptEnabled = true
    }

    /**
     * Builds the URL for the privacy policy based on the region and language.
     *
     * @return The complete URL string for the privacy policy.
     */
    fun buildUrl(): String {
        // With base B, region "chn", language "zho" and page P, this gives "B/chn/zho/P". In the
        // global region it gives "B/global/default/P".
        return "$baseUrl/$regionCode/$languageCode/$pageName"
    }

    fun loadUrl(url: String, isUrlEmpty: Boolean) {
        val tag = PrivacyPolicyFragment::class.java.simpleName
        val logger = HttpLoggingInterceptor { message -> Logger.debug("$tag: $message") }
        // A new client with 30-second timeouts is built on each call, and its interceptor sends
        // OkHttp's log lines to Logger under the class name.
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(logger)
                .build()
        // The system property stplatform.legalUrl points the legal pages' host at a server on this machine.
        val page = System.getProperty("stplatform.legalUrl")?.toHttpUrl()
            ?.let { local -> url.toHttpUrl().newBuilder().scheme(local.scheme).host(local.host).port(local.port).build().toString() } ?: url
        val requestBuilder = Request.Builder()
        requestBuilder.url(page)
        val request = requestBuilder.build()
        // The request runs off the main thread, and only its callback loads anything into the web
        // view.
        client.newCall(request).enqueue(PageCheckCallback(this, isUrlEmpty, page))
    }

    companion object {
        /**
         * Computed once, when the companion is first used, checking Korea before China.
         */
        val regionCode = when {
            DeviceCapabilityUtil.isKoreaRegion() -> "kor"
            DeviceCapabilityUtil.isChinaRegion() -> "chn"
            else -> "global"
        }

        /**
         * The global region always uses "default"; other regions use the default locale's
         * three-letter ISO language code.
         */
        val languageCode = if (regionCode == "global") "default" else getLanguageCode()
        @JvmName("findLanguageCode")
        private fun getLanguageCode(): String {
            val iso3Language = Locale.getDefault().isO3Language
            // Any code that is not exactly three characters long becomes "default".
            if (iso3Language.length != 3) return "default"
            return iso3Language.substring(0, 3)
        }
    }
}

/** Back goes back in the page's history while it has one, else leaves the screen; the screen adds it enabled. */
class WebBackCallback(private val fragment: PrivacyPolicyFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val webView = fragment.binding.webView
        // With no history left, this finishes the whole activity.
        if (webView.canGoBack()) webView.goBack() else fragment.requireActivity().finish()
    }
}

/**
 * Checks that the page answers before the web view shows it; a page built from the region and language that is not
 * there falls back to the global page.
 */
class PageCheckCallback(
    private val fragment: PrivacyPolicyFragment,
    private val isUrlEmpty: Boolean,
    private val url: String,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Logger.warn("privacy page not reached: ${e.message}")
        // A network failure still hands the same page to the web view.
        show(url)
    }

    override fun onResponse(call: Call, response: Response) {
        // The fallback applies only to a built url. A 404 on a built page loads
        // base/global/default/page, while a failing given url is still loaded.
        val page = if (response.isSuccessful || !isUrlEmpty) url else "${fragment.baseUrl}/global/default/${fragment.pageName}"
        // The body is never read, so the response is closed at once.
        response.close()
        show(page)
    }

    private fun show(page: String) {
        // OkHttp calls back on a background thread, so the load moves to the UI thread. It is
        // skipped once the fragment has no activity or no view.
        fragment.activity?.runOnUiThread { if (fragment.view != null) fragment.binding.webView.loadUrl(page) }
    }
}
