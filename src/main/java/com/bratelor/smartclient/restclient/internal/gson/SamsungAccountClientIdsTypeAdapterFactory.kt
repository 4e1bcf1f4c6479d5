/*
 * Makes Gson read and write SamsungAccountClientIds through the flat
 * InternalSamsungAccountClientIds JSON shape. create answers for SamsungAccountClientIds and its
 * subtypes, fetches Gson's own adapter for the internal class, and wraps it. The wrapper converts
 * to or from the public type on every read and write.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.bratelor.smartclient.restclient.internal.onboarding.device.InternalSamsungAccountClientIds
import com.bratelor.smartclient.restclient.model.onboarding.device.SamsungAccountClientIds
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

internal class SamsungAccountClientIdsTypeAdapterFactory : TypeAdapterFactory {
    class SamsungAccountClientIdsTypeAdapter(
        private val delegate: TypeAdapter<InternalSamsungAccountClientIds>,
    ) : TypeAdapter<SamsungAccountClientIds>() {
        override fun read(reader: JsonReader): SamsungAccountClientIds? {
            // A JSON null read by the delegate stays null; a non-null result can still become null
            // when neither client id is set.
            val clientIds = delegate.read(reader)
            return clientIds?.toSamsungAccountClientIds()
        }

        override fun write(writer: JsonWriter, value: SamsungAccountClientIds?) {
            delegate.write(writer, value?.toInternalSamsungAccountClientIds())
        }
    }

    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? =
        if (SamsungAccountClientIds::class.java.isAssignableFrom(type.rawType)) {
            val typeAdapter = gson.getAdapter(
                TypeToken.get(InternalSamsungAccountClientIds::class.java),
            )
            SamsungAccountClientIdsTypeAdapter(typeAdapter) as TypeAdapter<T>
        } else {
            // Returning null lets Gson try its other factories for every unrelated type.
            null
        }
}
