package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.bratelor.smartclient.restclient.model.indoormap.MapObjectDimensions
import java.lang.reflect.Type

/**
 * Handles converting between JSON version of [MapObjectDimensions] in the format `[ <length>, <width>, <height> ]` and the Kotlin type.
 */
internal class MapObjectDimensionsTypeAdapter : JsonSerializer<MapObjectDimensions>,
    JsonDeserializer<MapObjectDimensions> {
    /**
     * Trailing null components are left out; other nulls are written as null. For example,
     * length=null, width=2.0, height=3.0 writes [null, 2.0, 3.0].
     */
    override fun serialize(src: MapObjectDimensions, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonArray().apply {
            addComponents(src.length, src.width, src.height)
        }
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): MapObjectDimensions {
        // This throws if the JSON is not an array. Missing trailing entries read as null, and
        // entries past the third are ignored.
        json.asJsonArray.apply {
            return MapObjectDimensions(
                doubleOrNull(0),
                doubleOrNull(1),
                doubleOrNull(2),
            )
        }
    }
}
