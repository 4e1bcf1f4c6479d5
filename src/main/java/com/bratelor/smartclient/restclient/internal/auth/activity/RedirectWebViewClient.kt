/*
 * Watches WebView navigations. When a request's URL contains the redirect string, it parses the
 * URL into a Uri, hands it to the callback and returns true so the WebView does not load it. Other
 * URLs fall through to the default handling.
 */
package com.bratelor.smartclient.restclient.internal.auth.activity

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class RedirectWebViewClient(
    private val redirectUti: String,
    private val onRedirect: (uri: Uri) -> Unit
) : WebViewClient() {

    /**
     * This overload only delegates, so redirects are caught only through the WebResourceRequest
     * overload.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return super.shouldOverrideUrlLoading(view, url)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url.toString()
        // A contains check, rather than equality, still matches when query parameters follow the
        // redirect URI.
        return url.contains(redirectUti).apply {
            if (this) {
           // Process url with query parameters
           val parsedUrl = Uri.parse(url)
           onRedirect(parsedUrl)
         }
        } || super.shouldOverrideUrlLoading(view, request)
    }
}
