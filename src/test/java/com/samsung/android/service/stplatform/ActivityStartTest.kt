package com.samsung.android.service.stplatform

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.companionapps.supportedapps.view.CompanionAppsActivity
import com.samsung.android.service.stplatform.ui.companionapps.supportedapps.view.CompanionAppsListFragment
import com.samsung.android.service.stplatform.ui.companionapps.supportedapps.viewmodel.CompanionAppsListViewModel
import launcher.Launcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The start of a screen: the supported apps open through the app's own graph (retained, activity, fragment and view-model components). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ActivityStartTest {
    @After
    fun tearDown() = Launcher.resetDevice()

    @Test
    fun theCompanionAppOpensTheSupportedAppsWhoseListComesFromTheGraphsViewModel() {
        Launcher.supportedDevice()
        Launcher.hosts(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(CompanionAppsActivity::class.java, Intent(Intent.ACTION_MAIN))
        shadowOf(controller.get()).setCallingActivity(ComponentName(PackageName.ST_APP.fullName, "${PackageName.ST_APP.fullName}.Main"))
        val activity = controller.create().get()
        assertFalse(activity.isFinishing)
        controller.start()
        assertEquals("Supported apps", activity.title)

        // The list fragment's view model is the one ViewModelSupplier builds; it asks the app's policy for the partner apps.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.content_view) as CompanionAppsListFragment
        val viewModel = ViewModelProvider(fragment)[CompanionAppsListViewModel::class.java]
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.state.value !is Loaded<*> && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(viewModel.state.value is Loaded<*>)
    }
}
