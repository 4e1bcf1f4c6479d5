package com.bratelor.smartclient.restclient.model.rule

import com.google.gson.annotations.SerializedName as JsonKey

enum class SequenceType {
    /**
     * Wire values are capitalized; UNKNOWN carries no JsonKey, so it has no wire name here.
     */
    @JsonKey("Serial")
    SERIAL,
    @JsonKey("Parallel")
    PARALLEL,
    UNKNOWN
}
