package com.samsung.android.service.stplatform.ui.configuration.device.view

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.samsung.android.oneconnect.external.ExSettingsProviderStandIn
import com.samsung.android.scpm.policy.PolicyProviderStandIn
import com.samsung.android.service.stplatform.StPlatformComponent
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationEntity
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.screen
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.airconditioner.AirConditionerFragment
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.airpurifier.AirPurifierFragment
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.blind.BlindFragment
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.light.LightFragment
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.networkaudio.NetworkAudioFragment
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.rvc.RvcFragment
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.switchandplug.SwitchAndPlugFragment
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.televisionandprojector.TelevisionAndProjectorFragment
import com.samsung.android.service.stplatform.ui.configuration.main.view.PartnerScreens
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.RoutinesConfigurationFragment
import androidx.appcompat.widget.SeslSwitchBar
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.MainSwitchFragment
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.ledlight.LedLightSettingDetailFragment
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.RoutinesSleepModeFragment
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.LedLightItemPreference
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import app.preferences.keys.AppPreferenceKeys
import launcher.Launcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * What the device screens' tests start from: the routines app starts the configuration screens, as it does for a mode, on a
 * phone whose home holds the devices that a test gives (the launcher's phone, on a development build).
 */
abstract class RoutinesScreens : PartnerScreens() {
    protected val standInPolicy = PolicyProviderStandIn.POLICIES["Configuration"]!!
    protected val screens = mapOf(
        "Light" to LightFragment::class.java, "AirConditioner" to AirConditionerFragment::class.java,
        "AirPurifier" to AirPurifierFragment::class.java, "Blind" to BlindFragment::class.java,
        "NetworkAudio" to NetworkAudioFragment::class.java, "RobotCleaner" to RvcFragment::class.java,
        "Switch" to SwitchAndPlugFragment::class.java, "SmartPlug" to SwitchAndPlugFragment::class.java,
        "Television" to TelevisionAndProjectorFragment::class.java,
    )

    @After
    fun restorePolicy() {
        PolicyProviderStandIn.POLICIES["Configuration"] = standInPolicy
    }

    /**
     * The routines app (installed, signed, on a development build) starts the configuration screens for [group], on a phone
     * whose home holds [devices] (type to capabilities), with the policy letting it set each such device (type to groups).
     */
    protected fun start(group: ConfigurationGroupType, supported: Map<String, String>, devices: Map<String, List<CapabilityType>>): Activity {
        // The routines app's entry of the stand-in's policy lists the given device types instead of its own.
        PolicyProviderStandIn.POLICIES["Configuration"] = standInPolicy.replace(
            Regex("(\"packageName\":\"com\\.samsung\\.android\\.app\\.routines\".*?\"supportedDevices\":)\\[.*?\\]\\}(?=,\\{\"packageName\")")) {
            it.groupValues[1] + "[${supported.entries.joinToString(",") { e -> "{\"deviceType\":\"${e.key}\",\"groupCapabilities\":${e.value}}" }}]}"
        }
        check(PolicyProviderStandIn.POLICIES["Configuration"] != standInPolicy)
        return start(true, group = group) { app ->
            ExSettingsProviderStandIn.SETTINGS["privacy_policy_agreed"] = "1"
            ExSettingsProviderStandIn.SETTINGS["network_usage_agreed"] = "1"
            val component = app.generatedComponent() as StPlatformComponent
            // The account app answers the app's token requests, as on the launcher's phone, so that each cloud call fails at once
            // here rather than after waiting 10 s for a token.
            Launcher.accountService(app)
            // The policy service tells the app that its policy is ready, and the companion IoT app of the user's agreement, as on the launcher's phone.
            // The devices are stored once the app's own policy update has ended (it keeps the policy's version last).
            Launcher.announce(app, true)
            until { runBlocking { component.preferencesRepository.get().getValue(AppPreferenceKeys.policyVersionKey, 0L).first() == 2L } }
            // The home is stored once the app's start has ended (its last step stores the default catalog): its refresh, which
            // finds no cloud here, stores a placeholder home in place of any other.
            until { runBlocking { component.getDataRepository().getCatalogByBrandName("BrateLor") } != null }
            runBlocking {
                component.preferencesRepository.get().setLastRefreshedForUserData(System.currentTimeMillis())
                component.getColorUseCase().replaceAllLocations(arrayListOf(LocationEntity("home", "Home", 0.0, 0.0, 0, "me", "Alex", emptyList())))
                component.getColorUseCase().replaceAllDevices(devices.map { (type, capabilities) ->
                    DeviceEntity("dev-$type", type, "My $type", type, "oic.d", "maker", "p", "ZIGBEE", "home", "Home", "room", "Room", false,
                        emptyList(), emptyMap(), "", "", mapOf("main" to capabilities), null)
                })
            }
        }.also { it.pastIntro() }
    }

    protected fun list(activity: Activity) = activity.screen() as PreferenceFragmentCompat

    /** Waits for the home's device of [type] in the screens' device list and opens its screen. */
    protected fun open(activity: Activity, type: String) {
        until { (activity.screen() as? RoutinesConfigurationFragment)?.findPreference<Preference>("dev-$type") != null }
        list(activity).findPreference<Preference>("dev-$type")!!.performClick()
    }

    /** What the configuration screens hand back to the routines app as they finish: the configuration's JSON. */
    protected fun result(activity: Activity) = activity.returned()
}

/**
 * B11 and B12 from the routines app's configuration screens (B4, B5): each device of the user's home opens its own screen,
 * and the sleep lights' detail chooses the home's lights, which come back to the routines app.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeviceScreensTest : RoutinesScreens() {
    @Test
    fun eachDeviceInTheListOpensTheScreenOfItsType() {
        val onOff = "{\"HomeStart\":[{\"capabilityType\":\"Switch\",\"commandInfo\":[{\"isSelected\":true,\"commandType\":\"On\",\"argumentInfo\":{}},{\"isSelected\":false,\"commandType\":\"Off\",\"argumentInfo\":{}}]}]}"
        val activity = start(ConfigurationGroupType.HomeStart, screens.mapValues { onOff }, screens.mapValues { listOf(CapabilityType.Switch) })
        until { (activity.screen() as? RoutinesConfigurationFragment)?.findPreference<Preference>("dev-Light") != null }
        for ((type, screen) in screens) {
            list(activity).findPreference<Preference>("dev-$type")!!.performClick()
            until { screen.isInstance(activity.screen()) }
            // The screen is for the device tapped.
            assertEquals(type, "My $type", (activity.screen() as MainSwitchFragment).deviceItem.deviceLabel)
            (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            until { activity.screen() is RoutinesConfigurationFragment }
        }
    }

    @Test
    fun b12TheSleepLightsSwitchChoosesTheHomesLightsAndTheRoutineKeepsThem() {
        val lamp = "{\"BedTime\":[{\"capabilityType\":\"Lamp\",\"commandInfo\":[{\"isSelected\":true,\"commandType\":\"On\",\"argumentInfo\":{}}]}]}"
        val activity = start(ConfigurationGroupType.BedTime, mapOf("RobotCleaner" to lamp), mapOf("RobotCleaner" to listOf(CapabilityType.Lamp)))
        val title = "Sleep status light" // the row's title (led_light_setting_title), not the string that held its id
        fun row() = (activity.screen() as? RoutinesSleepModeFragment)?.preferenceScreen?.all()?.firstOrNull { it.title?.toString() == title && it.isShown }
        until { row() != null }
        row()!!.performClick()
        until { (activity.screen() as? LedLightSettingDetailFragment)?.preferenceScreen?.all()?.any { it is LedLightItemPreference } == true }
        val detail = activity.screen() as LedLightSettingDetailFragment
        // B12 lists the home's sleep-light capable devices; turning the sleep lights on chooses them.
        val item = detail.preferenceScreen.all().filterIsInstance<LedLightItemPreference>().single()
        assertEquals("My RobotCleaner", item.title)
        // The switch bar shows above the list, as the user sees it, and a tap turns it on.
        val switchBar = activity.requireViewById<SeslSwitchBar>(ConfigurationViewIds.main_switch)
        assertTrue(switchBar.isShown)
        switchBar.performClick()
        until { detail.preferenceScreen.all().filterIsInstance<LedLightItemPreference>().singleOrNull()?.isChecked == true }

        (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        until { activity.screen() is RoutinesSleepModeFragment }
        (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(result(activity).contains("dev-RobotCleaner"))
    }
}
