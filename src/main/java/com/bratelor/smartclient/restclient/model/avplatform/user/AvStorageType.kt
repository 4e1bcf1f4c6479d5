package com.bratelor.smartclient.restclient.model.avplatform.user

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.google.gson.annotations.SerializedName as c_2

@Enumerable(defaultName = "unknown")
enum class AvStorageType {
    @c_2("clips") CLIPS,
    @c_2("megabytes") MEGABYTES,
    @c_2("minutes") MINUTES,
    /**
     * Has no wire name of its own; it is the entry that defaultName above refers to.
     */
    UNKNOWN
}
