/*
 * Converts PositionCoordinates to and from a JSON array of up to three numbers, read by position
 * as x, y and z.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.bratelor.smartclient.restclient.model.indoormap.PositionCoordinates
import java.lang.reflect.Type

internal class PositionCoordinatesTypeAdapter : JsonSerializer<PositionCoordinates>,
    JsonDeserializer<PositionCoordinates> {
    /**
     * Trailing null coordinates are left out; other nulls are written as null. For example,
     * x=null, y=1.0, z=2.0 writes [null, 1.0, 2.0].
     */
    override fun serialize(src: PositionCoordinates, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonArray().apply {
            addComponents(src.x, src.y, src.z)
        }
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PositionCoordinates {
        // asJsonArray throws IllegalStateException when the value is not an array; otherwise
        // indices 0, 1 and 2 go to x, y and z through doubleOrNull, so element order alone decides
        // which coordinate a number fills.
        return json.asJsonArray.run {
            PositionCoordinates(
                doubleOrNull(0),
                doubleOrNull(1),
                doubleOrNull(2),
            )
        }
    }
}
