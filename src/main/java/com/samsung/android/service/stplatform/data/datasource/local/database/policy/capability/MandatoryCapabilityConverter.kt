/*
 * Room converter pair that maps a List<MandatoryCapability> to a JSON string and back through the
 * injected Gson, so the list fits one column.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.policy.capability

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.samsung.android.service.stplatform.entity.policy.capability.MandatoryCapability

class MandatoryCapabilityConverter(val gson: Gson) {
    @TypeConverter
    fun serialize(list: List<MandatoryCapability>): String = gson.toJson(list)

    /**
     * Without the TypeToken, Gson would not know the element type.
     */
    @TypeConverter
    fun fromString(value: String): List<MandatoryCapability> =
        gson.fromJson(
            value,
            object : TypeToken<List<MandatoryCapability>>() {}.type,
        )
}
