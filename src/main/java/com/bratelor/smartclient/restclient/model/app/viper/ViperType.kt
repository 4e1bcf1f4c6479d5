/*
 * Enum for Gson parsing; its single constant OAUTH_LINK reads and writes as the JSON string
 * oauthLink.
 */
package com.bratelor.smartclient.restclient.model.app.viper

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable

@Enumerable(defaultName = "unknown")
public enum class ViperType {
    @SerializedName(value = "oauthLink") OAUTH_LINK
}
