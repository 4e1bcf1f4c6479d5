/*
 * Updates the location restriction option from a location event. It shows or hides the restriction
 * preference according to the selected location, then asks the component to sync the option.
 * Non-Loaded states skip both steps, and a Loaded value that is not a LocationEvent throws
 * ClassCastException.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.location.LocationEvent
import app.logging.RegistryHolder

internal class MoreOptionsComponentObserveLocationRestrictionData3(
    private val component: MoreOptionsComponent,
) : Function1<BaseViewModel<*>, Unit> {

    override operator fun invoke(type: BaseViewModel<*>) {
        RegistryHolder.logger.log("locationId: $type")
        val event = when (type) {
            is Loaded -> {
                type.value as LocationEvent
            }

            else -> null
        }

        event?.let {
            // Shown only when the selected location exists and is not flagged as memberWithoutGeoLocation
            component.locationRestrictionPreference.setVisible(
                it.locations.firstOrNull { locationUiModel ->
                    locationUiModel.locationId == it.selectedLocationId
                }?.let { locationModel ->
                    !locationModel.memberWithoutGeoLocation
                } ?: false
            )

            component.syncLocationRestrictionOption()
        }
    }
}
