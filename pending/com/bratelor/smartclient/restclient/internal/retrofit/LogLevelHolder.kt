/*
 * Holds the REST log level and, on each set, maps it to an HttpLoggingInterceptor.Level and writes
 * it into property c of loggingInterceptor and of every entry in interceptors.
 */
package com.bratelor.smartclient.restclient.internal.retrofit

import com.bratelor.smartclient.restclient.configuration.RestLogLevel
import okhttp3.logging.HttpLoggingInterceptor
import java.util.ArrayList
import java.util.TreeSet

internal class LogLevelHolder(initialLevel: RestLogLevel, val enabled: Boolean) {
    private val interceptors: MutableList<ri.b_2> = ArrayList()

    val loggingInterceptor: ri.b_2

    private var level: RestLogLevel = initialLevel
        set(level) {
            loggingInterceptor.c = level.toHttpLoggingLevel()
            // Entries in interceptors get BODY lowered to HEADERS; every other level passes
            // unchanged.
            interceptors.forEach { interceptor ->
                val httpLoggingInterceptorLevel = level.toHttpLoggingLevel()
                val bodyOrHeadersLevel = when (httpLoggingInterceptorLevel) {
                    HttpLoggingInterceptor.Level.BODY -> {
                        HttpLoggingInterceptor.Level.HEADERS
                    }
                    else -> {
                        httpLoggingInterceptorLevel
                    }
                }
                interceptor.c = bodyOrHeadersLevel
            }
        }

    init {
        loggingInterceptor = ri.b_2(androidx.fragment.app.d0_2(8, this)).apply {
            // Keep the Authorization header out of the logs.
            val redactedHeaders = TreeSet(String.CASE_INSENSITIVE_ORDER)
            // The case-insensitive set keeps the names already in b, and any casing of
            // "Authorization" matches the added entry.
            redactedHeaders.addAll(b)
            redactedHeaders.add("Authorization")
            b = redactedHeaders
        }
        // Property initializers skip the setter, so this line first applies initialLevel; it must
        // come after loggingInterceptor is assigned, because the setter reads it.
        level = initialLevel
    }
}
