/*
 * Maps RotationCoordinates to and from a JSON array of up to three numbers in x, y, z order.
 * Deserializing reads positions 0, 1 and 2 of the array; serializing passes the three components
 * to addComponents in the same order, so position alone decides which axis a number belongs to.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.bratelor.smartclient.restclient.model.indoormap.RotationCoordinates
import java.lang.reflect.Type

internal class RotationCoordinatesTypeAdapter :
    JsonSerializer<RotationCoordinates>,
    JsonDeserializer<RotationCoordinates> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): RotationCoordinates {
        // asJsonArray throws if the element is not a JSON array, so an object form such as {"x":
        // 1} is not accepted.
        val jsonArray = json.asJsonArray
        return RotationCoordinates(
            x = jsonArray.doubleOrNull(0),
            y = jsonArray.doubleOrNull(1),
            z = jsonArray.doubleOrNull(2),
        )
    }

    override fun serialize(
        src: RotationCoordinates,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        // Trailing null components are left out; other nulls are written as JSON null, e.g.
        // (1.0, null, null) is written as [1.0] and (null, 1.0, null) as [null, 1.0].
        val jsonArray = JsonArray()
        jsonArray.addComponents(src.x, src.y, src.z)
        return jsonArray
    }
}
