/*
 * Names the kind of value a presentation entry holds, mapping the lowercase JSON strings from
 * array through string to constants.
 */
package com.bratelor.smartclient.restclient.model.device.presentation.common

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.google.gson.annotations.SerializedName

@Enumerable(defaultName = "UNKNOWN")
enum class DevicePresentationValueType {

    @SerializedName("array")
    ARRAY,

    @SerializedName("boolean")
    BOOLEAN,

    @SerializedName("integer")
    INTEGER,

    @SerializedName("number")
    NUMBER,

    @SerializedName("object")
    OBJECT,

    @SerializedName("string")
    STRING,

    /**
     * Carries no SerializedName and is the constant named by defaultName above.
     */
    UNKNOWN
}
