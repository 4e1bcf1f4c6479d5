/*
 * Lists a clip's upload states, each matched to a lowercase JSON string.
 */
package com.bratelor.smartclient.restclient.model.avplatform.clip

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Enumerable(defaultName = "unknown")
enum class UploadState : Serializable {
    @SerializedName("failed") FAILED,
    @SerializedName("ignored") IGNORED,
    @SerializedName("pending") PENDING,
    @SerializedName("present") PRESENT,
    UNKNOWN
}
