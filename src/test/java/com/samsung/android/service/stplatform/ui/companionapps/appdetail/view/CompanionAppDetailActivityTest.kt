package com.samsung.android.service.stplatform.ui.companionapps.appdetail.view

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.samsung.android.scpm.policy.PolicyProviderStandIn
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.StPlatformComponent
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntity
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.companionapps.CompanionScreens
import com.samsung.android.service.stplatform.ui.companionapps.appdetail.viewmodel.CompanionAppDetailData
import com.samsung.android.service.stplatform.ui.companionapps.appdetail.viewmodel.CompanionAppDetailViewModel
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** A2 as A1's row opens it: the calendar's detail with the user's light, whose launch button opens the calendar's settings. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CompanionAppDetailActivityTest {
    private val standInPolicy = PolicyProviderStandIn.POLICIES["Configuration"]!!
    private val calendar = PackageName.CALENDAR.fullName

    @After
    fun tearDown() {
        PolicyProviderStandIn.POLICIES["Configuration"] = standInPolicy
        CompanionScreens.reset()
    }

    private fun open(caller: String) = CompanionScreens.start(
        CompanionAppDetailActivity::class.java,
        Intent("com.samsung.android.service.stplatform.appshortcut.ACTION_LAUNCH_SHORTCUT_APP_DETAIL_ACTIVITY")
            .putExtra("package_name", calendar).putExtra("orientation", 1),
        caller,
    ).get()

    @Test
    fun theCalendarsDetailOpensItsSettingsForTheUsersLight() {
        // The policy lets the calendar switch lights.
        PolicyProviderStandIn.POLICIES["Configuration"] = standInPolicy.replace(
            "{\"deviceType\":\"Light\",\"groupCapabilities\":{}}",
            "{\"deviceType\":\"Light\",\"groupCapabilities\":{\"HomeStart\":[{\"capabilityType\":\"Switch\",\"commandInfo\":[]}]}}",
        )
        val app = CompanionScreens.app()
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as StPlatformComponent
        // The user's home has a light, as the last refresh from the cloud stored it.
        runBlocking {
            component.preferencesRepository.get().setLastRefreshedForUserData(System.currentTimeMillis())
            component.getColorUseCase().replaceAllDevices(listOf(DeviceEntity("lamp", "lamp", "Lamp", "Light", "oic.d.light", "maker", "p", "ZIGBEE",
                "home", "Home", "Living room", "room", false, emptyList(), emptyMap(), "", "", mapOf("main" to listOf(CapabilityType.Switch)), null)))
        }
        val settings = Intent("com.sec.android.intent.calendar.setting")
        shadowOf(app.packageManager).addResolveInfoForIntent(settings, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = calendar; name = "$calendar.Settings" }
        })

        // Only the ST app and this app may open the detail.
        assertTrue(open(calendar).isFinishing)

        val activity = open(app.packageName)
        val state = ViewModelProvider(activity)[CompanionAppDetailViewModel::class.java].uiState
        CompanionScreens.waitFor {
            ((state.value as? Loaded<*>)?.value as? CompanionAppDetailData)?.let { it.launchIntent != null && it.devicesList.isNotEmpty() } == true
        }
        CompanionScreens.idle()
        val button = activity.findViewById<Button>(R.id.launch_app_button)!!
        assertTrue(button.isEnabled)
        button.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(settings.action, started.action)
        assertEquals("preferences_alert_bratelor", started.getStringExtra(":settings:fragment_args_key"))
    }
}
