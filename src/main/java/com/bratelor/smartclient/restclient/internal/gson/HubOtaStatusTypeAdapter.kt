/*
 * Maps the hub's raw OTA status string to an OtaStatus variant on read and writes the raw string
 * back unchanged, so the output matches the input text.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.bratelor.smartclient.restclient.model.device.Integration

internal class HubOtaStatusTypeAdapter : TypeAdapter<Integration.Hub.Data.OtaStatus>() {
    override fun read(reader: JsonReader): Integration.Hub.Data.OtaStatus {
        // Each variant keeps rawStatus; for example "2" and "true" both read as Enabled, yet they
        // write back as "2" and "true".
        return when (val rawStatus = reader.nextString()) {
            "1" -> Integration.Hub.Data.OtaStatus.EnabledForNonLightingDevices(rawStatus)
            "2", "true" -> Integration.Hub.Data.OtaStatus.Enabled(rawStatus)
            "0", "false" -> Integration.Hub.Data.OtaStatus.Disabled(rawStatus)
            else -> Integration.Hub.Data.OtaStatus.Unknown(rawStatus)
        }
    }

    override fun write(writer: JsonWriter, value: Integration.Hub.Data.OtaStatus) {
        writer.value(value.rawStatus)
    }
}
