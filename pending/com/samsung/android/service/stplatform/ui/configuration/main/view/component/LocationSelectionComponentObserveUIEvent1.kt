/*
 * Applies a location event to the selection component. It stores the locations sorted by id and
 * the selected id, shows the selected value as the popup summary, and shows the location category
 * only when there is a choice to make. States other than Loaded are ignored and change nothing.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.location.LocationEvent
import app.logging.RegistryHolder

internal class LocationSelectionComponentObserveUIEvent(
    private val component: LocationSelectionComponent,
) : Function1<BaseViewModel<*>, Unit> {

    override operator fun invoke(type: BaseViewModel<*>) {
        RegistryHolder.logger.log(" type : $type")
        val event = when (type) {
            is Loaded -> {
                type.value as LocationEvent
            }

            else -> null
        }

        event?.let {
            component.locations = it.locations.sortedWith(compareBy { location -> location.locationId })
            component.selectedLocation = it.selectedLocationId
            val isLoadedEmptyForFirstTime = component.locations.isEmpty()
            component.locationPopupPreference.F(it.selectedLocationValue)
            // This reads the list assigned above: two or more locations show the category, while
            // zero or one hide it.
            component.locationPreferenceCategory.setVisible(this.component.locations.size > 1)
            // Ask the user to pick a location when locations exist but none is selected
            if (!isLoadedEmptyForFirstTime) {
                if (it.selectedLocationId.isEmpty()) {
                    component.showLocationDialog()
                }
            }
        }
    }
}
