/*
 * Converts LocationPermission lists to and from one JSON string column for Room, using the
 * supplied Gson.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.location

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.samsung.android.service.stplatform.entity.permission.LocationPermission

class LocationEntityConverters(
    private val gson: Gson
) {
    @TypeConverter
    fun serializeList(list: List<LocationPermission?>): String = gson.toJson(list)

    @TypeConverter
    fun deserializeList(value: String): List<LocationPermission> {
        // The anonymous TypeToken keeps the element type at runtime, so Gson builds
        // LocationPermission objects.
        return gson.fromJson(value, object : TypeToken<List<LocationPermission>>() {}.type)
    }
}
