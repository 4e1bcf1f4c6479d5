/*
 * Records the location as pending, resets stored configuration data for the package and location
 * only when the id is non-empty, then calls onLocationChanged in every case.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel

internal suspend fun ConfigurationBaseViewModel.setLocationState(locationId: String) {
    pendingLocationId = locationId
    if (locationId.isNotEmpty()) configurationStateManager.resetConfigurationData(
        packageName,
        locationId
    )
    onLocationChanged(locationId)
}
