/*
 * Defines the Room row for one location, holding its coordinates, radius, owner and permission
 * list.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.location

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.samsung.android.service.stplatform.entity.permission.LocationPermission

/**
 * Room stores each instance as one row of the Location table, keyed by locationId.
 */
@Entity(tableName = "Location")
data class LocationEntity(
    @PrimaryKey val locationId: String,
    val locationName: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Int,
    val ownerId: String,
    val ownerName: String,
    val permissions: List<LocationPermission>,
)
