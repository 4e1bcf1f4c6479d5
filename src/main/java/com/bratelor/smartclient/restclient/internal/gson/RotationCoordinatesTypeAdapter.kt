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
        // The array may hold zero to three numbers. Missing trailing entries become null, and
        // entries past the third are ignored.
        val jsonArray = json.asJsonArray
        return RotationCoordinates(
            x = if (jsonArray.size() > 0) jsonArray[0].takeUnless { it.isJsonNull }?.asDouble else null,
            y = if (jsonArray.size() > 1) jsonArray[1].takeUnless { it.isJsonNull }?.asDouble else null,
            z = if (jsonArray.size() > 2) jsonArray[2].takeUnless { it.isJsonNull }?.asDouble else null,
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
        listOf(src.x, src.y, src.z).dropLastWhile { it == null }.forEach { jsonArray.add(it) }
        return jsonArray
    }
}
