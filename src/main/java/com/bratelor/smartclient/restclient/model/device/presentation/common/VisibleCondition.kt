/*
 * Describes a rule for showing an element: a capability, its version and an optional component,
 * then the value, operator and operand of the test.
 */
package com.bratelor.smartclient.restclient.model.device.presentation.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VisibleCondition(

    @SerializedName("capability")
    val capabilityId : String,

    @SerializedName("version")
    private val capabilityVersion : Int,

    @SerializedName("component")
    private val componentId : String? = null,

    @SerializedName("value")
    val attributeNameAndValue : String,

    @SerializedName("valueType")
    private val valueType : DevicePresentationValueType? = null,

    @SerializedName("operator")
    val operator : Operator,

    @SerializedName("operand")
    val operand : String

) : Serializable {

    companion object {
        private const val serialVersionUID : Long = 1
    }

}
