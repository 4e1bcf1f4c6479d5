/*
 * Stores a List<SupportedDevice> in one Room text column as a JSON array through the supplied
 * Gson, with fromString reversing serialize.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.policy.app

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.samsung.android.service.stplatform.entity.policy.SupportedDevice

class SupportedDeviceConverter(
    val gson: Gson,
) {
    @TypeConverter
    fun serialize(list: List<SupportedDevice>): String = gson.toJson(list)

    /**
     * The TypeToken carries the generic type past erasure.
     */
    @TypeConverter
    fun fromString(value: String): List<SupportedDevice> =
        gson.fromJson(value, object : TypeToken<List<SupportedDevice>>() {}.type)
}
