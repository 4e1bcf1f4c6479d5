/*
 * Picks the CommissioningCustomFlow subtype from an integer commissioningCustomFlow code: 0 is
 * Standard, 1 is UserIntent, 2 is Custom, and anything else is Unknown. The adapter is wrapped
 * with nullSafe. Both read and write go through Gson's delegate adapter, which skips this factory,
 * so the subtype's fields do not loop back here.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.bratelor.smartclient.restclient.model.matter.DclProduct

internal class CommissioningCustomFlowTypeAdapterFactory : TypeAdapterFactory {
    companion object {
        private const val KEY_COMMISSIONING_CUSTOM_FLOW = "commissioningCustomFlow"
    }

    override fun <T : Any?> create(
        gson: Gson,
        type: TypeToken<T>
    ): TypeAdapter<T>? {

        val rawType = type.rawType

        // isAssignableFrom also matches every subtype, so a request for Custom alone is routed
        // here too.
        if (!DclProduct.CommissioningCustomFlow::class.java.isAssignableFrom(rawType)) return null
        return CommissioningCustomFlowTypeAdapter(
            gson,
            this,
            type as TypeToken<DclProduct.CommissioningCustomFlow>
        ).nullSafe() as TypeAdapter<T>
    }

    class CommissioningCustomFlowTypeAdapter(
        private val gson: Gson,
        private val factory: CommissioningCustomFlowTypeAdapterFactory,
        private val type: TypeToken<DclProduct.CommissioningCustomFlow>
    ) : TypeAdapter<DclProduct.CommissioningCustomFlow>() {
        override fun read(reader: JsonReader): DclProduct.CommissioningCustomFlow {
            val jsonElement = gson.fromJson(reader, TypeToken.get(JsonElement::class.java)) as JsonObject
            // The whole object is buffered first so the code can be read before choosing the
            // subtype. The code field must be present.
            val clazz = when (jsonElement.get(KEY_COMMISSIONING_CUSTOM_FLOW).asInt) {
                // Standard and UserIntent are returned as their single instances. Custom and
                // Unknown are built from the buffered JSON.
                0 -> DclProduct.CommissioningCustomFlow.Standard
                1 -> DclProduct.CommissioningCustomFlow.UserIntent
                2 -> DclProduct.CommissioningCustomFlow.Custom::class.java
                else -> DclProduct.CommissioningCustomFlow.Unknown::class.java
            }
            // A Class result means the subtype is deserialized from the same tree that held the
            // code.
            if (clazz is Class<*>) return gson.getDelegateAdapter(factory, TypeToken.get(clazz))
                .fromJsonTree(jsonElement) as DclProduct.CommissioningCustomFlow
            return clazz as DclProduct.CommissioningCustomFlow
        }

        override fun write(writer: JsonWriter, value: DclProduct.CommissioningCustomFlow) {
            // The delegate builds the field tree. The code is then added to it, which replaces any
            // member of that name. Unknown writes its own type value as the code.
            val jsonElement = gson.getDelegateAdapter(factory, type).toJsonTree(value).asJsonObject
            jsonElement.add(
                KEY_COMMISSIONING_CUSTOM_FLOW,
                JsonPrimitive(
                    when (value) {
                        is DclProduct.CommissioningCustomFlow.Standard -> 0
                        is DclProduct.CommissioningCustomFlow.UserIntent -> 1
                        is DclProduct.CommissioningCustomFlow.Custom -> 2
                        is DclProduct.CommissioningCustomFlow.Unknown -> value.type
                    }
                )
            )
            gson.toJson(jsonElement, writer)
        }
    }
}
