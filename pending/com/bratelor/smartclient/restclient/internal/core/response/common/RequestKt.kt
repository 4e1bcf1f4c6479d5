/*
 * Builds a RequestData snapshot of a Request from its URL text, a header map with each name's
 * values merged by ListMerger, its method and its body parsed as a Gson JsonElement.
 */
package com.bratelor.smartclient.restclient.internal.core.response.common

import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.bratelor.smartclient.restclient.internal.gson.GsonCreator
import com.bratelor.smartclient.util.ListMerger
import com.bratelor.smartclient.restclient.internal.core.response.common.Request
import okio.Buffer

/**
 * Returns null without reading when the body is missing or reports length zero; a body whose read
 * text is empty throws JsonSyntaxException instead.
 */
internal fun Request.parseJsonBody(): JsonElement? {
    val requestBody = body
    return if (requestBody != null && requestBody.contentLength() != 0L) {
        // The body is read from a rebuilt copy of the request
        val buffer = Buffer().also { newBuilder().build().body!!.writeTo(it) }
        val json = buffer.readUtf8()
        val gson = GsonCreator.gson
        if (json.isEmpty()) {
            throw JsonSyntaxException("JSON is empty")
        }
        gson.fromJson<JsonElement>(json, object : TypeToken<JsonElement>() {}.type)
    } else {
        null
    }
}

internal fun Request.toHeaderMap() = headers.names().associate { it to ListMerger.merge(headers(it)) }

/**
 * Any parse failure from parseJsonBody propagates out of this call.
 */
internal fun Request.toRequestData() = RequestData(
    url.toString(),
    this.toHeaderMap(),
    method,
    parseJsonBody()
)
