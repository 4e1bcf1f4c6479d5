/*
 * Routines variant of the configuration screen: it swaps in routines navigation for device clicks
 * and run scenes, and a RoutinesMoreOptionsComponent for the more-options section.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.main.fragment

import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.ui.view.configuration.main.component.RoutinesMoreOptionsComponent
import com.samsung.android.service.stplatform.ui.viewmodel.data.DeviceItem
import resources.ResourceIds

/**
 * Routines specific configuration screen.
 */
class RoutinesConfigurationFragment : ConfigurationMainFragment2() {
    /**
     * Provides Routines-specific destination navigation.
     */
    override fun getDeviceDestination(deviceItem: DeviceItem): NavDirections? {
        // The builder keyed to the routines fragment id is tried first; the routines helper is
        // used only when it returns null.
        return DeviceNavigationBuilder(navArgs.packageName, deviceItem, navArgs.extraData)
            .build(ResourceIds.routinesConfigurationFragment, deviceItem.deviceType)
            ?: RoutinesNavigationHelper.toDeviceDetail(navArgs.packageName, deviceItem, navArgs.extraData)
    }

    override fun createRunScenesDestination(): NavDirections? {
        return RoutinesNavigationHelper.toRunScenes(navArgs.packageName, navArgs.extraData)
    }

    /**
     * The return type is narrowed, while callers still see it as a more-options component.
     */
    override fun createMoreOptionsComponent(): RoutinesMoreOptionsComponent {
        return RoutinesMoreOptionsComponent(this, navArgs.packageName, navArgs.extraData)
    }
}
