/*
 * Starts a location restriction load for each non-empty location id it receives; an empty id is
 * only logged.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import app.logging.RegistryHolder

internal class MoreOptionsComponentObserveLocationRestrictionData2(
    private val component: MoreOptionsComponent,
) : Function1<String, Unit> {

    override operator fun invoke(locationId: String) {
        RegistryHolder.logger.log("locationId: $locationId")
        if (locationId.isNotEmpty()) {
            component.moreOptionsViewModel.loadLocationRestriction(locationId)
        }
    }
}
