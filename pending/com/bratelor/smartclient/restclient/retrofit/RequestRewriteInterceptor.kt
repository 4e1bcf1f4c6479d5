/*
 * Rewrites each request or its response in one of four ways, chosen by the mode fixed at
 * construction. Modes 0, 1 and 2 change the request before passing it down the chain. Any other
 * value lets the request proceed first and then reshapes the response. Because the mode never
 * changes, one instance always applies the same rewrite, so each rewrite needs its own instance.
 */
package com.bratelor.smartclient.restclient.retrofit

import com.google.gson.JsonPrimitive
import http.InterceptorChain
import java.io.IOException
import java.io.InterruptedIOException
import okhttp3.j0_2
import okhttp3.q_2
import okhttp3.s_2
import okhttp3.v_2
import okhttp3.x_2
import util.DeviceIds

class RequestRewriteInterceptor(val mode:Int) : x_2 {

    override fun a(chain: InterceptorChain): j0_2 {
        when (mode) {
            // Moves the request onto the base URL given in the X-Dynamic-Base-URL header
            0 -> {
                val request = chain.request
                val newBaseUrl = request.a("X-Dynamic-Base-URL")?.let {
                    // Any exception thrown while turning the header value into newBaseUrl is
                    // rethrown as an IOException that quotes the value.
                    try {
                        v_2().apply { g(null, it) }.a()
                    } catch (e: Exception) {
                        throw IOException("Invalid value for 'X-Dynamic-Base-URL': '$it'", e)
                    }
                }

                // Without the header, the original request proceeds unchanged. Otherwise a copy of
                // the request takes its URL from DeviceIds.urlRebuild, applied to the old URL and
                // newBaseUrl.
                return if (newBaseUrl != null) {
                    chain.proceed(request.b().apply {
                        t("X-Dynamic-Base-URL")
                        e_3 = DeviceIds.urlRebuild(request.a, newBaseUrl)
                    }.e())
                } else {
                    chain.proceed(request)
                }
            }
            // Escapes square brackets in every path segment
            1 -> {
                val request = chain.request
                val requestUrl = request.a
                val builder = requestUrl.f()
                val paths = requestUrl.c()
                // Segments are walked by index so that each encoded result is written back at the
                // same position it came from.
                for (index in paths.indices) {
                    val oldPath = paths[index]
                    // Example: the segment a[1] becomes a%5B1%5D before the further encoding call.
                    val newPath = oldPath.replace("[", "%5B").replace("]", "%5D")
                    val encodedPath = q_2.c(newPath, 0, 0, " \"<>^`{}|/\\?#", true, false, false, false, 243)
                    builder.d[index] = encodedPath
                    // The segment is rejected with IllegalArgumentException if it comes out as "."
                    // or as "%2e" in any letter case, or if v_2.f returns true for it. The throw
                    // aborts the request.
                    if (encodedPath == "." || encodedPath.equals("%2e", ignoreCase = true) || v_2.f(encodedPath)) {
                        throw IllegalArgumentException("unexpected path segment: $newPath")
                    }
                }
                val url = builder.a()
                return chain.proceed(request.b().apply { e_3 = url }.e())
            }
            // Wraps the body of gzip-encoded requests
            2 -> {
                val request = chain.request
                // Requests with no body pass through unchanged. So do requests whose
                // Content-Encoding is anything other than exactly "gzip", since the comparison is
                // case-sensitive.
                return if (request.d == null) {
                    chain.proceed(request)
                } else if (request.a("Content-Encoding") != "gzip") {
                    chain.proceed(request)
                } else {
                    val builder = request.b()
                    // request.d cannot be null here, because the first branch already returned for
                    // null, so the !! cannot fail.
                    builder.q(request.b, UnknownLengthRequestBody(request.d!!))
                    chain.proceed(builder.e())
                }
            }
            // Turns an immediate redirect into a 200 response whose JSON body is the redirect location
            else -> {
                val request = chain.request
                // The request always proceeds first. Only requests carrying the redirect header
                // have their response inspected; all others get their response back as it is.
                val response = chain.proceed(request)

                val redirectUrlHeader = RedirectHeaders.REDIRECT_URL_HEADER
                if (request.a(redirectUrlHeader) != null) {
                    val code = response.k
                    // Error responses pass through unchanged
                    if (code < 400) {
                        // Example: a 302 with Location /next becomes a 200 "OK" response whose
                        // body is "/next", written as a JSON string.
                        when (code) {
                            300, 301, 302, 303, 307, 308 -> {
                                // The !! throws a NullPointerException if a redirect status
                                // arrives without a Location header.
                                val redirectUrl = j0_2.e("Location", response)!!
                                val builder = response.l()
                                builder.c = 200
                                builder.d = "OK"
                                builder.c(s_2.h())
                                builder.g = s_2.c(JsonPrimitive(redirectUrl).toString(), s_2.f("application/json"))
                                return builder.a()
                            }
                            else -> {
                                // Any other status below 400, such as 200 or 304, closes the
                                // response before throwing, so its body is released.
                                response.close()
                                throw InterruptedIOException("The '$redirectUrlHeader' header must only be used on " +
                                        "requests that result in an immediate redirect.")
                            }
                        }
                    }
                }
                return response
            }
        }

    }
}
