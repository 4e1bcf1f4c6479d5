/*
 * Converts an OkHttp request into RequestData. Headers are merged by name into a map, and a
 * non-empty body is parsed as JSON.
 */
package app.smartclient.extensions

import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.bratelor.smartclient.restclient.internal.core.response.common.RequestData
import com.bratelor.smartclient.restclient.internal.gson.GsonCreator
import io.DataBuffer
import java.util.Collections
import java.util.TreeSet
import okhttp3.Request

fun Request.toRequestData(): RequestData {
    val url = this.a.i
    val requestHeaders = this.c
    // The case-insensitive set merges names that differ only in case and keeps them sorted, so
    // Accept and accept yield one entry.
    val headerNames = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
    for (index in 0 until requestHeaders.size) {
        headerNames.add(requestHeaders.h(index))
    }
    val headers = Collections.unmodifiableSet(headerNames).map { name ->
        val values = requestHeaders.o(name)
        // No values give an empty string and one value is used as is. Several values are joined
        // inside brackets; for example, a and b become [a, b].
        val value = when (values.size) {
            0 -> ""
            1 -> values[0]
            else -> values.joinToString(", ", "[", "]")
        }
        name to value
    }.toMap()

    val requestBody = this.d
    // A body is parsed only when requestBody is non-null and requestBody.a() is not 0; otherwise
    // body is null. Text that is empty or not valid JSON ends in JsonSyntaxException.
    val body: JsonElement? = if (requestBody != null && requestBody.a() != 0L) {
        val sink = DataBuffer()
        this.b().e().d!!.c(sink)
        val json = sink.readString()
        val gson = GsonCreator.gson
        if (json.length == 0) {
            throw JsonSyntaxException("JSON is empty")
        }
        gson.fromJson<JsonElement>(json, object : TypeToken<JsonElement>() {}.type)
    } else null

    return RequestData(url, headers, this.b, body)
}
