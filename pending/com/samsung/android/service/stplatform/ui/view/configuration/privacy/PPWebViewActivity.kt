package com.samsung.android.service.stplatform.ui.view.configuration.privacy

import android.os.Bundle
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import resource.ResourceIds
import web.PpWebFragment

@AndroidEntryPoint
class PPWebViewActivity : Hilt_PPWebViewActivity() {
    override fun inject() {
        // empty
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Either extra can be null; both are passed on as they are, so the fragment gets null for
        // a missing one.
        val requestType = intent.getStringExtra("requestType")
        val url = intent.getStringExtra("url")

        val fragment = PpWebFragment()

        fragment.arguments = bundleOf(
            "requestType" to requestType,
            "url" to url
        )

        // Back does not pop it: the fragment's own Back callback goes back in the page's
        // history, or else finishes the activity.
        supportFragmentManager.beginTransaction()
            .replace(ResourceIds.content_view, fragment)
            .addToBackStack(null)
            .commit()
    }
}
