/*
 * Hosts the companion apps list and decides where the toolbar's up button leads. onCreate reads an
 * optional destination string from the launching intent and puts the list fragment into the
 * content view. On up, onHomeSelected runs first, then the activity either opens that destination
 * as a deep link and finishes, or falls back to normal back handling.
 */
package com.samsung.android.service.stplatform.ui.companionapps.supportedapps.view

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import common.AppAnalytics
import common.DeepLinkNavigator
import dagger.hilt.android.AndroidEntryPoint
import navigation.NavigationUtils
import com.samsung.android.service.stplatform.R

@AndroidEntryPoint
class CompanionAppsActivity : Hilt_CompanionAppsActivity() {

    /**
     * An empty value means no destination was passed, which sends up presses to back handling.
     */
    var homeDestination: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string rather than null.
        homeDestination = intent.getStringExtra("home_destination") ?: ""
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_view, CompanionAppsListFragment())
            .commit()

        AppAnalytics.onActivityCreated(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onHomeSelected()
            // Go to the requested destination if one was passed in, else behave like back
            if (homeDestination.isNotEmpty()) {
                openHomeDestination()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
            // Returning true marks the home item as handled, so the superclass never sees it.
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    fun openHomeDestination() {
        DeepLinkNavigator.navigate(this, Uri.parse(homeDestination))
        // The activity closes once the deep link has been handed off.
        finish()
    }

    override fun onHomeSelected() {
        NavigationUtils.onUpPressed(this)
    }
}
