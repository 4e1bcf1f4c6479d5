/*
 * Gives BaseWakeUpFragment this screen's navigation targets and its more-options component, all
 * built from the same navigationParams context and options. Device navigation first asks a
 * DeviceNavigationBuilder for directions keyed by this screen's id and the device's type code.
 * When that build returns null, NavigationDefaults supplies generic device directions instead.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.main.fragment

import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.ui.view.configuration.main.component.ClockWakeUpMoreOptionsComponent
import com.samsung.android.service.stplatform.ui.viewmodel.data.DeviceItem
import resources.ResourceIds

internal class WakeUpConfigurationFragment : BaseWakeUpFragment() {

    override fun createDeviceNavigation(deviceItem: DeviceItem): NavDirections {
        val deviceHandler = DeviceNavigationBuilder(
            navigationParams.navigationContext,
            deviceItem,
            navigationParams.navigationOptions,
        )
        // build returns a nullable result, and the Elvis operator turns null into the
        // NavigationDefaults directions for the same device, so callers always get a
        // NavDirections.
        return deviceHandler.build(
            ResourceIds.wakeUpConfigurationFragment,
            deviceItem.deviceTypeCode,
        )
            ?: NavigationDefaults.createDefaultDirections(
                navigationParams.navigationContext,
                deviceItem,
                navigationParams.navigationOptions,
            )
    }

    /**
     * Takes no device item, so only the shared navigation context and options shape these home
     * directions.
     */
    override fun createDefaultNavigation(): NavDirections {
        return NavigationDefaults.createDefaultHomeDirections(
            navigationParams.navigationContext,
            navigationParams.navigationOptions,
        )
    }

    override fun createMoreOptionsComponent(): ClockWakeUpMoreOptionsComponent {
        // The component receives this fragment plus the same context and options used for
        // navigation.
        return ClockWakeUpMoreOptionsComponent(
            this,
            navigationParams.navigationContext,
            navigationParams.navigationOptions,
        )
    }
}
