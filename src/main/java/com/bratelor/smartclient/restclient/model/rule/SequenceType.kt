package com.bratelor.smartclient.restclient.model.rule

import com.google.gson.annotations.SerializedName

enum class SequenceType {
    /**
     * Wire values are capitalized; UNKNOWN carries no SerializedName, so it has no wire name here.
     */
    @SerializedName("Serial")
    SERIAL,
    @SerializedName("Parallel")
    PARALLEL,
    UNKNOWN
}
