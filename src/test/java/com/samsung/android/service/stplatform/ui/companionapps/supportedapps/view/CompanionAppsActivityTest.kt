package com.samsung.android.service.stplatform.ui.companionapps.supportedapps.view

import android.app.Application
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.view.widget.CustomIconPreference
import com.samsung.android.service.stplatform.ui.companionapps.CompanionScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** A1 as the ST app opens it: the partner apps that policy and phone allow, a row opens A2, five toolbar taps open A3. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CompanionAppsActivityTest {
    @After
    fun tearDown() = CompanionScreens.reset()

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
        val activity = CompanionScreens.start(
            CompanionAppsActivity::class.java,
            Intent("com.samsung.android.service.stplatform.appshortcut.ACTION_LAUNCH_SUPPORTED_APPS_ACTIVITY"),
            PackageName.ST_APP.fullName,
        ).get()
        val list = activity.supportFragmentManager.findFragmentById(R.id.content_view) as PreferenceFragmentCompat
        CompanionScreens.waitFor { rows(list.preferenceScreen).isNotEmpty() }
        assertFalse(activity.isFinishing)

        // The policy stand-in names the calendar alone.
        val calendar = rows(list.preferenceScreen).single()
        assertEquals("Show your schedule on your devices.", calendar.summary)
        calendar.performClick()
        val detail = shadowOf(app).nextStartedActivity
        assertEquals("com.samsung.android.service.stplatform.appshortcut.ACTION_LAUNCH_SHORTCUT_APP_DETAIL_ACTIVITY", detail.action)
        assertEquals(PackageName.CALENDAR.fullName, detail.getStringExtra("package_name"))

        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)!!
        repeat(5) { toolbar.performClick() }
        val debug = shadowOf(app).nextStartedActivity
        assertEquals("com.samsung.android.service.stplatform.ACTION_LAUNCH_DEBUG_SETTINGS", debug.action)
        assertEquals(app.packageName, debug.`package`)
    }
}
