/*
 * Lets Room keep a List<CapabilityType> in one text column by writing it as JSON with the supplied
 * Gson and reading it back.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.common

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.samsung.android.service.stplatform.entity.common.CapabilityType

class CapabilityTypeConverter(val gson: Gson) {
    @TypeConverter
    fun serialize(list: List<CapabilityType>): String = gson.toJson(list)

    /**
     * The TypeToken keeps the element type.
     */
    @TypeConverter
    fun fromString(value: String): List<CapabilityType> =
        gson.fromJson(value, object : TypeToken<List<CapabilityType>>() {}.type)
}
