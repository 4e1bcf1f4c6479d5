package app.privacypolicy

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Shows the web view and hides the progress bar once the page has loaded.
 */
class PolicyWebViewClient(val fragment: PrivacyPolicyFragment): WebViewClient() {

    /**
     * Runs after every finished page, so the progress bar is hidden once any page has loaded.
     */
    override fun onPageFinished(view: WebView, url: String) {
        fragment.binding.webView.visibility = View.VISIBLE
        fragment.binding.progressBar.visibility = View.GONE
        super.onPageFinished(view, url)
    }
}
