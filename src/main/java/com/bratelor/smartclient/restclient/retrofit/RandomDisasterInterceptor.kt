/*
 * Injects fake failures into a share of requests, reading the failure rate and status code from
 * preferences on each call. A request chosen to fail is still sent, and its real response is
 * closed. That response is then replaced by a built one carrying the configured code and a JSON
 * error body.
 */
package com.bratelor.smartclient.restclient.retrofit

import com.bratelor.smartclient.restclient.manager.SharedPreferencesConfig
import java.util.Random
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class RandomDisasterInterceptor(val randomDisasterManager: SharedPreferencesConfig) : Interceptor {

    val random = Random()

    override fun intercept(chain: Interceptor.Chain): Response {
        // nextInt(101) yields 0 to 100. A rate of 0, the default, never fails. A rate of 30 fails
        // on draws 0 to 29, which is 30 in 101 calls. A rate above 100 fails every call.
        return if (random.nextInt(100 + 1) < randomDisasterManager.preferences.getInt(
                        "random_disaster_rate", 0)) {
            val request = chain.request()
            chain.proceed(request).close()

            val builder = Response.Builder()
            // When no error code is stored, the code defaults to 500.
            builder.code(randomDisasterManager.preferences.getInt("random_disaster_error",
                    500))
            builder.request(request)
            builder.protocol(Protocol.HTTP_1_1)
            builder.message("Fake failure for request ${request.url}")
            builder.body(
                    """
            {
              "error": "random_disaster",
              "error_description": "This is a random disaster!"
            }
            """.toResponseBody("text".toMediaTypeOrNull())
            )

            builder.build()
        } else {
            chain.proceed(chain.request())
        }
    }
}
