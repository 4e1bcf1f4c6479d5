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
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.NavigationResources
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * B0: each first screen that the router's directions name is reached in configuration_nav_graph,
 * with the arguments that the directions carry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigurationNavGraphTest {
    /** Stands in for the fragment navigator: records the destination without a fragment manager. */
    @Navigator.Name("fragment")
    class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private fun controller() = NavHostController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(ScreenNavigator())
        setGraph(NavigationResources.configuration_nav_graph, Bundle().apply {
            putString("title", "Title")
            putString("package_name", "com.example.partner")
        })
    }

    @Test
    fun routerDirectionsReachTheirFirstScreens() {
        val group = ConfigurationGroupType.NotDefined
        val routes: List<Pair<NavDirections, Int>> = listOf(
            ActionConfigurationControllerToMain(group, "Title", "pkg") to ConfigurationViewIds.configurationMainFragment,
            CalendarConfigurationAction("Title", "pkg", "{}", group) to ConfigurationViewIds.calendarConfigurationFragment,
            ConfigurationControllerToRoutinesConfigurationAction(group, "Title", "pkg") to ConfigurationViewIds.routinesConfigurationFragment,
            ConfigurationControllerToRoutinesSleepModeAction(group, "Title", "pkg") to ConfigurationViewIds.routinesSleepModeFragment,
            SHealthConfigurationAction(group, "Title", "pkg") to ConfigurationViewIds.shealthAlertConfigurationFragment,
            ClockBedTimeConfigurationAction(group, "Title", "pkg") to ConfigurationViewIds.bedtimeConfigurationFragment,
            ClockWakeUpConfigurationAction1(group, "Title", "pkg") to ConfigurationViewIds.wakeUpConfigurationFragment,
            CallConfigurationAction(group, "pkg", "device-1") to ConfigurationViewIds.callSettingMainFragment,
        )
        for ((directions, screen) in routes) {
            val controller = controller()
            assertEquals(ConfigurationViewIds.configurationControllerFragment, controller.currentDestination?.id)
            controller.navigate(directions)
            assertEquals(directions.toString(), screen, controller.currentDestination?.id)
            assertEquals("pkg", controller.currentBackStackEntry?.arguments?.getString("package_name"))
        }
    }

    @Test
    fun mainScreenReachesSceneSelectionAndBack() {
        val controller = controller()
        controller.navigate(ActionConfigurationControllerToMain(ConfigurationGroupType.NotDefined, "Title", "pkg"))
        controller.navigate(ActionConfigurationMainFragmentToSceneSelectionFragment("pkg", ConfigurationGroupType.NotDefined))
        assertEquals(ConfigurationViewIds.sceneSelectionFragment, controller.currentDestination?.id)
        controller.navigateUp()
        assertEquals(ConfigurationViewIds.configurationMainFragment, controller.currentDestination?.id)
    }
}
