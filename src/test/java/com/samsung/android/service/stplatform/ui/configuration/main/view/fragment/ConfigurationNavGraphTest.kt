/*
 * Checks the configuration navigation graph against the router fragment without inflating any
 * fragment. controller builds a NavHostController that uses a bare "fragment" navigator and sets
 * the graph with title and package_name start arguments. routerDirections builds a router, fills
 * its private fields and calls its private navDirections by reflection, so each route is the
 * router's own choice. The first test walks a table of caller, group type and expected first
 * screen; the second steps from the main screen to scene selection and back.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.app.Application
import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.NavigationResources
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * B0: the router picks each caller's and group type's first screen, which configuration_nav_graph
 * reaches with the arguments that the directions carry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigurationNavGraphTest {
    /** Stands in for the fragment navigator: records the destination without a fragment manager. */
    @Navigator.Name("fragment")
    class ScreenNavigator : Navigator<NavDestination>() {
        /**
         * Destinations carry only this navigator and no fragment class, so navigating between them
         * needs no fragment manager.
         */
        override fun createDestination() = NavDestination(this)
    }

    /**
     * Each call builds a fresh controller, so every navigation starts at the graph's start
     * destination, which the loop asserts is the router screen.
     */
    private fun controller() = NavHostController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(ScreenNavigator())
        // The start destination receives these two arguments when the graph is set.
        setGraph(NavigationResources.configuration_nav_graph, Bundle().apply {
            putString("title", "Title")
            putString("package_name", "com.example.partner")
        })
    }

    /** The router's own choice (its navDirections) for a caller and the group type that the caller's extra sets. */
    private fun routerDirections(caller: String, groupOrdinal: Int): NavDirections {
        // The group type is set for the caller first, as the caller's extra would set it. This is
        // shared state, so each call overwrites the value left by the previous route.
        ConfigurationGroupType.setActiveGroupType(caller, groupOrdinal)
        val router = ConfigurationControllerFragment()
        // Fields are looked up by name, so a renamed field makes getDeclaredField throw
        // NoSuchFieldException. The launchData bundle carries meta_data "{}", which the last
        // assertion of the first test expects to reach the arguments.
        for ((field, value) in listOf("callingPackageName" to caller, "title" to "Title", "callerDeviceId" to "device-1",
            "launchData" to Bundle().apply { putString("meta_data", "{}") })) {
            ConfigurationControllerFragment::class.java.getDeclaredField(field).apply { isAccessible = true }.set(router, value)
        }
        // navDirections is private, so it is made accessible before it is invoked, and its result
        // is cast to NavDirections.
        return ConfigurationControllerFragment::class.java.getDeclaredMethod("navDirections")
            .apply { isAccessible = true }.invoke(router) as NavDirections
    }

    @Test
    fun routerSendsEachCallerAndGroupToItsFirstScreen() {
        val routes = listOf(
            Triple(PackageName.CALENDAR, ConfigurationGroupType.NotDefined, ConfigurationViewIds.calendarConfigurationFragment),
            Triple(PackageName.CALL, ConfigurationGroupType.NotDefined, ConfigurationViewIds.callSettingMainFragment),
            Triple(PackageName.ROUTINES, ConfigurationGroupType.BedTime, ConfigurationViewIds.routinesSleepModeFragment),
            Triple(PackageName.ROUTINES, ConfigurationGroupType.NotDefined, ConfigurationViewIds.routinesConfigurationFragment),
            Triple(PackageName.S_HEALTH, ConfigurationGroupType.BedTime, ConfigurationViewIds.routinesSleepModeFragment),
            Triple(PackageName.S_HEALTH, ConfigurationGroupType.NotDefined, ConfigurationViewIds.routinesConfigurationFragment),
            Triple(PackageName.S_HEALTH, ConfigurationGroupType.EmergencyAlert, ConfigurationViewIds.shealthAlertConfigurationFragment),
            Triple(PackageName.CLOCK, ConfigurationGroupType.BedTime, ConfigurationViewIds.bedtimeConfigurationFragment),
            Triple(PackageName.CLOCK, ConfigurationGroupType.NotDefined, ConfigurationViewIds.wakeUpConfigurationFragment),
            Triple(PackageName.CLOCK, ConfigurationGroupType.SleepTime, ConfigurationViewIds.configurationMainFragment),
            Triple(PackageName.SMART_VIEW, ConfigurationGroupType.NotDefined, ConfigurationViewIds.configurationMainFragment),
        )
        // For each row, the controller must start at the router, follow the router's directions,
        // land on the expected screen and carry the caller's full name as package_name. For
        // example, the clock caller with BedTime must reach the bedtime screen, while the same
        // caller with SleepTime reaches the main screen.
        for ((caller, group, screen) in routes) {
            val controller = controller()
            assertEquals(ConfigurationViewIds.configurationControllerFragment, controller.currentDestination?.id)
            controller.navigate(routerDirections(caller.fullName, group.ordinal))
            // The message names the caller and the group of the row that failed.
            assertEquals("$caller $group", screen, controller.currentDestination?.id)
            assertEquals(caller.fullName, controller.currentBackStackEntry?.arguments?.getString("package_name"))
        }
        // The meta_data string set on the router's launchData must arrive unchanged among the
        // calendar screen's arguments.
        assertEquals("{}", controller().run {
            navigate(routerDirections(PackageName.CALENDAR.fullName, 0)); currentBackStackEntry?.arguments?.getString("meta_data")
        })
    }

    @Test
    fun mainScreenReachesSceneSelectionAndBack() {
        val controller = controller()
        // These directions are built by hand rather than by the router, to reach the main screen
        // with "pkg" as the package.
        controller.navigate(ActionConfigurationControllerToMain(ConfigurationGroupType.NotDefined, "Title", "pkg"))
        controller.navigate(ActionConfigurationMainFragmentToSceneSelectionFragment("pkg", ConfigurationGroupType.NotDefined))
        assertEquals(ConfigurationViewIds.sceneSelectionFragment, controller.currentDestination?.id)
        // navigateUp pops scene selection, so the main screen, still on the back stack, becomes
        // current again.
        controller.navigateUp()
        assertEquals(ConfigurationViewIds.configurationMainFragment, controller.currentDestination?.id)
    }
}
