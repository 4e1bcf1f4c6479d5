/*
 * Passes each request on unchanged and inspects the reply; a 403 carrying both forbidden-reason
 * and forbidden-date headers is parsed into a RevokeInfo and handed to the logout callback before
 * the response is returned.
 */
package com.bratelor.smartclient.restclient.retrofit

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.bratelor.smartclient.restclient.model.auth.RevokeInfo
import okhttp3.Interceptor
import okhttp3.Response
import org.joda.time.DateTime

class LogoutInterceptor(private val logoutHandler: (RevokeInfo) -> Unit) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val response = chain.proceed(chain.request())

        val reason = response.headers["x-forbidden-reason"]
        val date = response.headers["x-forbidden-date"]

        // Both headers must be present; a 403 without either one passes through untouched.
        if (response.code == 403
                && reason != null && date != null) {
            val gson = Gson()
            // Gson would return null for empty input instead of failing
            try {
                if (reason.isEmpty()) {
                    throw JsonSyntaxException("JSON is empty")
                }
                logoutHandler.invoke(RevokeInfo(gson.fromJson(reason, object: TypeToken<RevokeInfo.ForbiddenReason>(){}.type), DateTime(date)))
            } catch (e: Exception) {
                // Close the body before rethrowing, because the caller never receives this
                // response and so cannot close it.
                response.close()
                throw e
            }
        }

        return response
    }

    companion object
}
