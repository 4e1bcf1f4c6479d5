/*
 * Lists the storage aggregation types a user's limit can use, mapping each constant to its
 * lowercase JSON name through Gson.
 */
package com.bratelor.smartclient.restclient.model.avplatform.user

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.google.gson.annotations.SerializedName

@Enumerable(defaultName = "unknown")
enum class AvStorageType {
    @SerializedName("clips") CLIPS,
    @SerializedName("megabytes") MEGABYTES,
    @SerializedName("minutes") MINUTES,
    /**
     * UNKNOWN has no SerializedName of its own.
     */
    UNKNOWN
}
