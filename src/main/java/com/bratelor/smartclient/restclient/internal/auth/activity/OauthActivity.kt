/*
 * Hosts the browser step of the OAuth login. onCreate reads the serializable OauthArguments extra,
 * obtains LoginViewModel through OauthViewModelFactory and observes its event channel with
 * OauthResultObserver. launchAuthorization opens the URL in a Custom Tab or an embedded WebView
 * and tells the view model which mode it used. Redirects come back through onNewIntent or through
 * the WebView client, and both paths feed viewModel.onRedirect. The resume and activity-result
 * callbacks also report to the view model, so the view model decides the outcome.
 */
package com.bratelor.smartclient.restclient.internal.auth.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bratelor.smartclient.databinding.ActivityOauthBinding

class OauthActivity : FragmentActivity() {
    // region fields
    private lateinit var binding: ActivityOauthBinding
    internal lateinit var arguments: OauthArguments
    private lateinit var viewModel: LoginViewModel
    // endregion fields

    // region helpers
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the two codes are forwarded. The result Intent's data is not used.
        viewModel.onActivityResult(requestCode, resultCode)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The redirect intent must carry a data URI, or this line throws.
        val uri = intent.data!!
        viewModel.onRedirect(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOauthBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        // This throws if the launching intent has no extras, and the cast fails if the value is
        // not an OauthArguments.
        arguments = intent.extras!!.getSerializable("arguments") as OauthArguments

        val viewModelFactory = OauthViewModelFactory(this, arguments)
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)[LoginViewModel::class.java]

        viewModel.eventChannel.observe(this, OauthResultObserver(this))
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, including the first one and the return from a Custom Tab.
        // What it cancels is up to the view model.
        viewModel.cancelLogin()
    }

    // Uses a Custom Tab when a provider is installed, otherwise the embedded WebView.
    fun launchAuthorization(authorizationUrl: String, accessToken: String?) {
        // Any installed Custom Tabs service counts, and no particular package is chosen.
        val customTabsIntent = Intent("android.support.customtabs.action.CustomTabsService")
        val resolveInfo = packageManager.queryIntentServices(customTabsIntent, 0)
        if (resolveInfo.isNotEmpty()) {
            val headersBundle = Bundle().apply {
                accessToken?.let { accessToken ->
                    putString("Authorization", "Bearer $accessToken")
                }
            }

            val builder = CustomTabsIntent.Builder()
            val intent = builder.build()

            intent.intent.putExtra("com.android.browser.headers", headersBundle)
            intent.launchUrl(this, Uri.parse(authorizationUrl))

            viewModel.startLogin(LoginType.CUSTOM_TAB)
        } else {
            // The WebView is shown and the spinner hidden before the page starts loading.
            setLoading(false)
            binding.webView.settings.javaScriptEnabled = true
            // When the redirect URI is hit, the view model gets the URI and the spinner replaces
            // the WebView.
            binding.webView.webViewClient = RedirectWebViewClient(arguments.redirectUri) {
                viewModel.onRedirect(it)
                setLoading(true)
            }

            val headers = accessToken?.let { accessToken ->
                mapOf("Authorization" to "Bearer $accessToken")
            } ?: emptyMap()
            binding.webView.loadUrl(authorizationUrl, headers)

            viewModel.startLogin(LoginType.WEB_VIEW)
        }
    }

    fun setLoading(isLoading: Boolean) {
        // The visibility swap is animated inside the WebView's parent, which must be a ViewGroup
        // for the cast to succeed.
        TransitionManager.beginDelayedTransition(binding.webView.parent as ViewGroup)
        binding.webView.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.progressSpinner.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
    // endregion helpers

    // region constants
    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
    // endregion constants
}
