package com.bratelor.smartclient.restclient.retrofit

import com.bratelor.smartclient.restclient.manager.SharedPreferencesConfig
import http.InterceptorChain
import java.util.Random
import okhttp3.Protocol
import okhttp3.i0_2
import okhttp3.j0_2
import okhttp3.s_2
import okhttp3.x_2

class RandomDisasterInterceptor(val randomDisasterManager: SharedPreferencesConfig) : x_2 {

    val random = Random()

    override fun a(chain: InterceptorChain): j0_2 {
        // nextInt(101) gives 0 to 100, so a rate of 0 never fails and a rate of 100 fails 100 of
        // 101 draws.
        return if (random.nextInt(100 + 1) < randomDisasterManager.preferences.getInt(
                        "random_disaster_rate", 0)) {
            val request = chain.request
            // The real request is still sent and its response discarded.
            chain.proceed(request)

            val builder = i0_2()
            // Defaults to 500 when no error code is configured.
            builder.c = randomDisasterManager.preferences.getInt("random_disaster_error",
                    500)
            builder.a = request
            builder.d(Protocol.HTTP_1_1)
            builder.d = "Fake failure for request ${request.a}"
            builder.g = s_2.c(
                    """
            {
              "error": "random_disaster",
              "error_description": "This is a random disaster!"
            }
            """,
                    s_2.j("text")
            )

            builder.a()
        } else {
            chain.proceed(chain.request)
        }
    }
}
