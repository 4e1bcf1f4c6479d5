/*
 * Immutable location record whose permission list and coordinates are read once, at construction,
 * to derive two write flags and a no-coordinates flag.
 */
package com.samsung.android.service.stplatform.entity.st

import androidx.annotation.Keep

import com.samsung.android.service.stplatform.entity.permission.LocationPermission

@Keep
data class LocationVO(
    val locationId: String,
    val locationName: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Int,
    val ownerId: String,
    val ownerName: String,
    val permissions: List<LocationPermission> = listOf(),
) {
    val hasLocationWritePermission: Boolean =
        permissions.contains(LocationPermission.WRITE_LOCATIONS_GEO_COORDINATES)
    val hasSceneWritePermission: Boolean =
        permissions.contains(LocationPermission.WRITE_SCENES)
    /**
     * True only when geo write permission is absent and both coordinates are exactly 0.0, so a
     * location at 0.0, 12.5 stays false.
     */
    val memberWithoutGeoLocation =
        hasLocationWritePermission.not() && latitude == 0.0 && longitude == 0.0
}
