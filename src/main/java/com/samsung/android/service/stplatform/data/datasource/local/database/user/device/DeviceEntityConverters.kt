/*
 * Room type converters that parse a JSON object string into Map<String, Any> with the injected
 * Gson; the two methods do the same work under different names.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.device

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class DeviceEntityConverters(
    val gson: Gson
) {
    @TypeConverter
    fun toComponents(value: String): Map<String, Any> {
        // The anonymous TypeToken subclass keeps the generic map type at runtime; Gson then
        // returns numbers as Double, so {"min":1} yields min=1.0.
        val type: Type = object : TypeToken<Map<String, Any>>() {}.type
        return gson.fromJson<Map<String, Any>>(value, type)
    }

    @TypeConverter
    fun toCapabilityRangeMap(value: String): Map<String, Any> {
        val type: Type = object : TypeToken<Map<String, Any>>() {}.type
        return gson.fromJson<Map<String, Any>>(value, type)
    }
}
