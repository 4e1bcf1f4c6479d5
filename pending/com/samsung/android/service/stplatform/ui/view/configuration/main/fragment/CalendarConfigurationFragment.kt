/*
 * Calendar variant of the list configuration screen, which adds a calendar list to the shared
 * components. setupPreferences creates the components in a fixed sequence, and updateComponents
 * refreshes the calendar list after the superclass update. saveAndNavigate can stop early when the
 * calendar list asks for an exit dialog. Otherwise it saves scenes and the device selection and
 * finishes with the chosen calendar account name. Navigation uses DeviceNavigationBuilder, with
 * CalendarNavigation as the fallback.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.main.fragment

import androidx.fragment.app.viewModels
import com.samsung.android.service.stplatform.ui.view.configuration.main.component.CalendarListComponent
import com.samsung.android.service.stplatform.ui.viewmodel.data.DeviceItem
import com.samsung.android.service.stplatform.ui.viewmodel.main.devices.DeviceListViewModel
import x6.ResourceIds

/** Configuration fragment for Calendar. */
class CalendarConfigurationFragment : ConfigurationListFragment() {

    override fun setupPreferences() {
        addLoadingComponent()
        addHeaderComponent()
        addLocationSelectionComponent()
        addDeviceListComponent()
        addRunScenesComponent()
        // This assigns calendarListComponent, which updateComponents and saveAndNavigate read.
        // Calling either of them before setupPreferences throws.
        initCalendarList()
        addMoreOptionsComponent()
    }

    override fun saveAndNavigate() {
        // When this returns true, nothing is saved and finishWithResult is never reached.
        if (calendarListComponent.shouldShowExitDialog()) return

        runScenesComponent.save()
        deviceListComponent.saveSelection()
        val calendarAccountName = calendarListComponent.calendarAccountName
        // selectedDeviceCount is always passed as 0, and the location comes from the view model's
        // storedLocationId rather than from args.
        finishWithResult(
            deviceListViewModel.hasSupportedGroups(),
            selectedDeviceCount = 0,
            locationId = viewModel.storedLocationId,
            calendarAccountName = calendarAccountName,
        )
    }

    override fun createNavDirections(deviceItem: DeviceItem): androidx.navigation.k =
        DeviceNavigationBuilder(
                locationId = args.locationId,
                deviceItem = deviceItem,
                navHostController = args.navHostController,
            )
            .build(
                destination = ResourceIds.calendarConfigurationFragment,
                deviceType = deviceItem.deviceType,
            ) ?: CalendarNavigation.toDeviceConfiguration(args.locationId, deviceItem, args.navHostController)

    override fun createEmptyNavDirections(): androidx.navigation.k =
        CalendarNavigation.toEmptyConfiguration(args.locationId, args.navHostController)

    override fun updateComponents(updateConfiguration: Boolean) {
        // The superclass update runs first, and then the calendar list is refreshed with the same
        // flag.
        super.updateComponents(updateConfiguration)
        calendarListComponent.refresh(updateConfiguration)
    }

    private fun initCalendarList() {
        calendarListComponent = CalendarListComponent(this)
        g2().Z0(calendarListComponent.buildPreference())
    }

    /**
     * This view model is scoped to this fragment and is only asked for hasSupportedGroups when
     * saving.
     */
    private val deviceListViewModel by viewModels<DeviceListViewModel>()

    private lateinit var calendarListComponent: CalendarListComponent
}
