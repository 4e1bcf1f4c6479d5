/*
 * Handles a picked location id: a new id is saved, the preference screen is disabled, and the id
 * becomes the selection.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

internal class LocationSelectionComponentShowLocationDialog1(private val component: LocationSelectionComponent) :
    Function1<String, Unit> {
    override operator fun invoke(locationId: String) {
        // Empty ids and the already selected id, for example "a" when "a" is selected, change
        // nothing.
        if (locationId.isNotEmpty() && locationId != component.selectedLocation) {
            component.locationViewModel.saveLocation(locationId)
            component.preferenceScreenEnabler(false)
            component.selectedLocation = locationId
        }
    }
}
