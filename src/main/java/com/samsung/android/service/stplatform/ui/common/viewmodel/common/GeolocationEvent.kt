/*
 * Pairs a location id with whether that location has geolocation.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel.common

data class GeolocationEvent(val locationId: String, val hasGeolocation: Boolean)
