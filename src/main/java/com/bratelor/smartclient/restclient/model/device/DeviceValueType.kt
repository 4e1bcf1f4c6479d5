package com.bratelor.smartclient.restclient.model.device

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable

/**
 * The JSON names are lowercase. Value types outside the five listed use the unknown default.
 */
@Enumerable(defaultName = "unknown")
enum class DeviceValueType {
    /**
     * An array element.
     */
    @SerializedName("array")
    ARRAY,

    /**
     * Integer Value.
     */
    @SerializedName("integer")
    INTEGER,

    /**
     * Integer/Decimal Value.
     */
    @SerializedName("number")
    NUMBER,

    /**
     * OBJECT Value.
     */
    @SerializedName("object")
    OBJECT,

    /**
     * String Value.
     */
    @SerializedName("string")
    STRING,

    /**
     * Unknown value type.
     */
    UNKNOWN;
}
