/*
 * Sleep-mode screen for routines that adds an LED light setting component between location
 * selection and the device list, and uses sleep-mode navigation with routines more options. The
 * LED component is reloaded before the inherited back handling and prepared before the other
 * components on each update, so both paths need addComponents to have created it first.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.main.fragment

import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.ui.view.configuration.main.component.LedLightSettingMainComponent
import com.samsung.android.service.stplatform.ui.view.configuration.main.component.RoutinesMoreOptionsComponent
import com.samsung.android.service.stplatform.ui.viewmodel.data.DeviceItem
import resources.ResourceIds

class RoutinesSleepModeFragment : SleepModeConfigurationFragment() {
    private lateinit var ledLightSettingMainComponent: LedLightSettingMainComponent

    override fun createMoreOptionsComponent(): RoutinesMoreOptionsComponent {
        return RoutinesMoreOptionsComponent(this, navArgs.packageName, navArgs.extraData)
    }

    /**
     * Each add call appends a preference, so the LED light setting shows directly below location
     * selection.
     */
    override fun addComponents() {
        addLoadingComponent()
        addHeaderComponent()
        addLocationSelectionComponent()
        addLedLightSettingComponent()
        addDeviceListComponent()
        addRunScenesComponent()
        addMoreOptionsComponent()
    }

    override fun handleBackPress() {
        // The reload runs before the inherited back handling.
        ledLightSettingMainComponent.reload()
        super.handleBackPress()
    }

    override fun getDeviceDestination(deviceItem: DeviceItem): NavDirections? {
        // The builder keyed to this fragment's id is tried first; the sleep-mode helper is used
        // only when it returns null.
        return DeviceNavigationBuilder(navArgs.packageName, deviceItem, navArgs.extraData)
            .build(ResourceIds.routinesSleepModeFragment, deviceItem.deviceType)
            ?: SleepModeNavigationHelper.toDeviceDetail(navArgs.packageName, deviceItem, navArgs.extraData)
    }

    override fun createRunScenesDestination(): NavDirections? {
        return SleepModeNavigationHelper.toRunScenes(navArgs.packageName, navArgs.extraData)
    }

    override fun updateComponents(restoredFromState: Boolean) {
        // The LED component is prepared before the inherited updates run, with the same restore
        // flag.
        ledLightSettingMainComponent.prepareView2(restoredFromState)
        super.updateComponents(restoredFromState)
    }

    fun addLedLightSettingComponent() {
        ledLightSettingMainComponent = LedLightSettingMainComponent(this, createLedLightSettingDestination())
        preferenceScreen.addPreference(ledLightSettingMainComponent.makePreference())
    }

    fun createLedLightSettingDestination(): NavDirections? {
        // Create LED Light Setting destination directly
        return SleepModeNavigationHelper.toLedLightSetting(navArgs.packageName, navArgs.extraData)
    }
}
