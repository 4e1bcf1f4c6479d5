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
     * Null components are left out rather than written as null. For example, length=null,
     * width=2.0, height=3.0 writes [2.0, 3.0].
     */
    override fun serialize(src: MapObjectDimensions, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonArray().apply {
            src.length?.let { add(it) }
            src.width?.let { add(it) }
            src.height?.let { add(it) }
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
                if (size() > 0) get(0).asDouble else null,
                if (size() > 1) get(1).asDouble else null,
                if (size() > 2) get(2).asDouble else null,
            )
        }
    }
}
