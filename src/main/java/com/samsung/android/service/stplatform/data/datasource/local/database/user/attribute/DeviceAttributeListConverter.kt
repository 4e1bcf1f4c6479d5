/*
 * Room type converter that parses a JSON array string, such as ["a","b"], into a list of strings
 * with the injected Gson.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute

import androidx.room.TypeConverter
import com.google.gson.Gson

class DeviceAttributeListConverter(
    val gson: Gson,
) {
    @TypeConverter
    fun toList(value: String): List<String> = gson.fromJson(value, Array<String>::class.java).toList()
}
