package com.samsung.android.service.stplatform.ui.configuration.privacy

import android.os.Bundle
import androidx.fragment.app.commit
import com.samsung.android.service.stplatform.R
import dagger.hilt.android.AndroidEntryPoint
import helper.ActivityHelper
import app.privacypolicy.PrivacyPolicyFragment

@AndroidEntryPoint
class PPWebViewActivity : Hilt_PPWebViewActivity() {

    /**
     * Overridden with an empty body so selecting home has no effect on this screen.
     */
    override fun onHomeSelected() {
        // PPWebView. onHomeSelected() does nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either extra may be absent, in which case null is passed on to createBundle.
        val requestType: String? = intent.getStringExtra("requestType")
        val url: String? = intent.getStringExtra("url")
        val privacyPolicyFragment = PrivacyPolicyFragment()
        privacyPolicyFragment.arguments = ActivityHelper.createBundle(
            "requestType" to requestType,
            "url" to url,
        )
        supportFragmentManager.commit {
            replace(R.id.content_view, privacyPolicyFragment)
            // Back does not pop it: the fragment's own Back callback goes back in the page's
            // history, or else finishes the activity.
            addToBackStack(null)
        }
    }
}
