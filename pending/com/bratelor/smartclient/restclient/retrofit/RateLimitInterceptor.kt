/*
 * An OkHttp interceptor that blocks requests to an endpoint after that endpoint answered 429 or
 * 503. Endpoints are keyed by URL without query. Each call first checks the shared concurrent map:
 * an active entry throws before the network is touched, and an expired one is removed. After the
 * call goes out, a 429 or 503 stores a new entry and the response is still returned. When
 * invokeOnThrottle is set, a 429 also shows a toast on the main thread.
 */
package com.bratelor.smartclient.restclient.retrofit

import app.analytics.SaLogHelper
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.bratelor.smartclient.common.error.SmartClientError
import http.getRetryAfterMillis
import app.logging.Logger
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

class RateLimitInterceptor constructor(
  context: Context,
  private val invokeOnThrottle: Boolean
) : Interceptor {

  /**
   * Called on rate limiting when [invokeOnThrottle] is set.
   */
  private val onThrottled: () -> Unit = {
    Handler(Looper.getMainLooper()).post {
      Toast.makeText(context, "Too many requests", Toast.LENGTH_SHORT).show()
    }
  }

  /**
   * Active limits keyed by endpoint.
   */
  private val endpointLimits: ConcurrentHashMap<String, RateLimitData> = ConcurrentHashMap()

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val endpoint = SaLogHelper.getUrlWithoutQuery(request)

    // verify if endpoint has limits
    endpointLimits[endpoint]?.let {
      // A positive remainder means the window is still open. For example, unblockedTimeMs 10_000
      // at now 9_400 leaves 600 ms, so the request is rejected.
      if (it.remainingTimeMs() > 0) {
        when (it.type) {
          RateLimitData.Type.RATE_LIMIT -> {
            Logger.tree.warn(
              "%s %s (%s)",
              "Request canceled due to rate limiting.",
              "Please try again in ${it.remainingTimeMs()}ms.",
              endpoint
            )
            if (invokeOnThrottle) {
              onThrottled.invoke()
            }

            // Throwing an IOException lets OkHttp report it as a normal call failure. The
            // SmartClientError rides along as the cause, which toSmartClientError in ErrorMapper
            // unwraps.
            throw IOException(
              SmartClientError.RateLimit(
                IllegalStateException(
                  "This Endpoint is being throttled by the cloud with 429s and therefore this request has not been delivered." +
                  " All retries for this request should be delayed in accordance with the rate-limit reset;" +
                  " all attempts to make this request for the remainder of the rate-limit reset period will result in an" +
                  " IllegalStateException."
                ),
                endpoint,
                it.remainingTimeMs()
              )
            )
          }
          // Unlike the 429 branch, this branch never invokes onThrottled, so no toast is shown for
          // 503 blocks.
          RateLimitData.Type.SERVICE_UNAVAILABLE -> {
            Logger.tree.warn(
              "%s %s (%s)",
              "Request canceled due to an unavailable service.",
              "Please try again in ${it.remainingTimeMs()}ms.",
              endpoint
            )

            throw IOException(
              SmartClientError.ServiceUnavailable(
                IllegalStateException(
                  "This Endpoint is being throttled by the cloud with 503s and therefore this request has not been delivered." +
                  " All retries for this request should be delayed in accordance with the rate-limit reset;" +
                  " all attempts to make this request for the remainder of the rate-limit reset period will result in an" +
                  " IllegalStateException."
                ),
                endpoint,
                it.remainingTimeMs()
              )
            )
          }
        }
      }

      // remove expired limit, and allow caller to proceed
      endpointLimits.remove(endpoint)
    }

    // verify if the response is throttled
    val response = chain.proceed(request)
    // Only 429 and 503 create a limit. Every other code leaves the when through a non-local return
    // with the response untouched.
    val (type, message) = when (response.code) {
      429 -> {
        if (invokeOnThrottle) {
          onThrottled.invoke()
        }
        RateLimitData.Type.RATE_LIMIT to "rate limiting"
      }
      503 -> RateLimitData.Type.SERVICE_UNAVAILABLE to "an unavailable service"
      else -> {
        return response
      }
    }

    // remainingTimeMs subtracts the clock from this stored value to get the time left.
    val limitData = RateLimitData(getRetryAfterMillis(response), type)

    // This replaces any earlier entry for the endpoint. When concurrent calls finish, the last one
    // to write wins.
    endpointLimits[endpoint] = limitData
    Logger.tree.debug(
      "%s %s (%s)",
      "Request failed due to $message.",
      "Please try again in ${limitData.remainingTimeMs()}ms.",
      endpoint
    )

    // The throttled response itself still reaches the caller; only later requests to this endpoint
    // are cut off.
    return response
  }

  internal data class RateLimitData(val unblockedTimeMs: Long, val type: Type) {
    enum class Type { RATE_LIMIT, SERVICE_UNAVAILABLE }

    /**
     * A zero or negative result counts as expired. For example, unblockedTimeMs 5_000 at now 5_200
     * gives -200.
     */
    fun remainingTimeMs(now: Long = System.currentTimeMillis()): Long = unblockedTimeMs - now

  }

}
