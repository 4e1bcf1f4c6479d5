/*
 * Pairs the authorization response with the installed app's ID under the JSON names authorization
 * and installed_app_id. It is annotated with WrappedKeys, which names access_token and
 * refresh_token under the authorization wrapper key, and it is Java-serializable at version 1.
 */
package com.bratelor.smartclient.restclient.internal.auth.model

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.smartclient.restclient.model.auth.AuthorizationResponse
import java.io.Serializable

@WrappedKeys(
    wrapperObjectKey = "authorization",
    originalKeys = ["access_token", "refresh_token"]
)
internal data class AuthorizationWithInstalledApp(
    @SerializedName(value = "authorization")
    val authorizationResponse: AuthorizationResponse,
    @SerializedName(value = "installed_app_id")
    val installedAppId: String
) : Serializable {

    private companion object {
        const val serialVersionUID: Long = 1
    }
}
