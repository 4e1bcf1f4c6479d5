/*
 * Converts Joda DateTime values: writing emits DateTime's ISO toString text. Reading moves to the
 * next form only when invokeCatching yields null. An error from the final Date fallback is not
 * caught.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.bratelor.smartclient.util.invokeCatching
import java.lang.reflect.Type
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

internal class DateTimeTypeConverter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {
    companion object {
        /**
         * A 12-hour clock with an AM/PM marker, milliseconds and a time zone name.
         */
        private const val CATALOG_DATETIME_FORMAT = "yyyy-MM-dd hh:mm:ss.SSS aa zzz"
    }

    override fun serialize(
        src: DateTime,
        srcType: Type,
        context: JsonSerializationContext
    ): JsonElement = JsonPrimitive(src.toString())

    // Tries ISO text, then epoch millis, then the catalog format, and finally Gson's own Date parsing.
    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): DateTime = invokeCatching(IllegalArgumentException::class.java) { DateTime(json.asString) }
        ?: invokeCatching(NumberFormatException::class.java) { DateTime(json.asLong) }
        ?: invokeCatching(IllegalArgumentException::class.java) {
            // Parses in the device's default zone with an English locale, so the AM/PM text is
            // matched in English whatever the device language.
            DateTimeFormat
                .forPattern(CATALOG_DATETIME_FORMAT)
                .withZone(DateTimeZone.forTimeZone(TimeZone.getDefault()))
                .withLocale(Locale.ENGLISH)
                .parseDateTime(json.asString)
        }
        ?: DateTime(context.deserialize<Date>(json, Date::class.java))
}
