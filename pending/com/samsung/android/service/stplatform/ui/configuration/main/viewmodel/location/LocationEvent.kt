/*
 * Holds the current location's name and id plus an untyped list of location info entries.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.location

data class LocationEvent(
    val currentLocationName: String,
    val currentLocationId: String,
    val locationInfoList: List<*>,
)
