package com.samsung.android.service.stplatform.ui.companionapps.appdetail.view

import android.content.Intent
import android.content.pm.ActivityInfo
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.StPlatformComponent
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.companionapps.CompanionScreens
import com.samsung.android.service.stplatform.ui.companionapps.appdetail.viewmodel.CompanionAppDetailData
import com.samsung.android.service.stplatform.ui.companionapps.appdetail.viewmodel.CompanionAppDetailViewModel
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** A2 as A1's row opens it: the calendar's detail with the user's devices from the cloud; its launch button opens the calendar's settings. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CompanionAppDetailActivityTest {
    private val calendar = PackageName.CALENDAR.fullName

    @After
    fun tearDown() {
        CompanionScreens.reset()
    }

    private fun open(caller: String, orientation: Boolean = true) = CompanionScreens.start(
        CompanionAppDetailActivity::class.java,
        Intent("com.samsung.android.service.stplatform.appshortcut.ACTION_LAUNCH_SHORTCUT_APP_DETAIL_ACTIVITY")
            .putExtra("package_name", calendar).apply { if (orientation) putExtra("orientation", 1) },
        caller,
    ).get()

    @Test
    fun theCalendarsDetailListsTheUsersDevicesFromTheCloudAndOpensItsSettings() {
        // The policy stand-in lets the calendar switch lights and TVs; the user's home in the cloud has a lamp, a TV, a lock, an air purifier, a stick vacuum, a device of each other screen's type and an air-quality monitor, the second home a switch (12).
        // The phone's calendar has its settings screen.
        val app = CompanionScreens.app(withCloud = true)
        // The app's start has stored them (the detail refreshes only data older than a minute).
        val userData = ((app as GeneratedComponentManager<*>).generatedComponent() as StPlatformComponent).getColorUseCase()
        CompanionScreens.waitFor { runBlocking { userData.getDevices().first().size == 12 } }

        // Only the ST app and this app may open the detail.
        assertTrue(open(calendar).isFinishing)

        val activity = open(app.packageName)
        val state = ViewModelProvider(activity)[CompanionAppDetailViewModel::class.java].uiState
        CompanionScreens.waitFor {
            ((state.value as? Loaded<*>)?.value as? CompanionAppDetailData)?.let { it.launchIntent != null && it.devicesList.size == 2 } == true
        }
        val shown = ((state.value as Loaded<*>).value as CompanionAppDetailData).devicesList
        assertEquals(listOf("3f8a1c52-7d4e-4b9a-a6c1-5e2f0d9b7a31", "dev-tv"), shown.map { it.deviceId }.sorted())
        CompanionScreens.idle()
        val button = activity.findViewById<Button>(R.id.launch_app_button)!!
        assertTrue(button.isEnabled)
        button.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.sec.android.intent.calendar.setting", started.action)
        assertEquals("preferences_alert_bratelor", started.getStringExtra(":settings:fragment_args_key"))
    }

    @Test
    fun beforeThePolicyProviderAnswersTheDefaultPolicyGivesTheDetailsDeviceTypesAndANewConfigurationsGroups() {
        // The start has stored the default policy; the policy service has announced nothing.
        val app = CompanionScreens.app(withCloud = true, announced = false)
        // Opened without an orientation, the detail keeps the phone's own.
        val activity = open(app.packageName, orientation = false)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
        val state = ViewModelProvider(activity)[CompanionAppDetailViewModel::class.java].uiState
        CompanionScreens.waitFor { (state.value as? Loaded<*>)?.value is CompanionAppDetailData }
        assertEquals(listOf(DeviceType.Television, DeviceType.Projector),
            ((state.value as Loaded<*>).value as CompanionAppDetailData).supportedDevices.map { it.deviceType })

        // The clock's alarm screen opens a new configuration with a group for each of its alarms' times.
        val clock = PackageName.CLOCK.fullName
        ConfigurationGroupType.setActiveGroupType(clock, ConfigurationGroupType.WakeUpTime.ordinal)
        val newConfiguration = ((app as GeneratedComponentManager<*>).generatedComponent() as StPlatformComponent).getConfigurationStateUseCase()
        assertEquals(listOf(ConfigurationGroupType.WakeUpTime, ConfigurationGroupType.BedTime, ConfigurationGroupType.SleepTime),
            runBlocking { newConfiguration(clock) }.configurationGroups.map { it.configurationGroupType })
    }
}
