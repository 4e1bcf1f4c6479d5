/*
 * Converts device attribute values for Room: string lists become JSON arrays, and maps from
 * DeviceAttributeType to string lists become JSON objects, each read back through the same Gson.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.samsung.android.service.stplatform.entity.common.DeviceAttributeType

class DeviceAttributeConverters(private val gson: Gson) {
    /**
     * A null list is written as the JSON text null.
     */
    @TypeConverter
    fun serialize(list: List<String>?): String = gson.toJson(list)

    /**
     * Parses into an array first, then wraps it as a fixed-size list.
     */
    @TypeConverter
    fun deserializeStringList(value: String): List<String> = gson.fromJson(value, Array<String>::class.java).asList()

    @TypeConverter
    fun toAttributesMap(value: String): Map<DeviceAttributeType, List<String>> =
        gson.fromJson(
            value,
            object : TypeToken<Map<DeviceAttributeType, List<String>>>() {}.type,
        )

    @TypeConverter
    fun serializeAttributesMap(attributes: Map<DeviceAttributeType, List<String>>): String? = gson.toJson(attributes)
}
