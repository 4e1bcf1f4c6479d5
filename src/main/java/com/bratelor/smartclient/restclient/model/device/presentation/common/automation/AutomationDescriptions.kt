/*
 * Holds the "conditions" and "actions" lists of an automation description as untyped values and
 * compares them by content.
 */
package com.bratelor.smartclient.restclient.model.device.presentation.common.automation

import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Pairs each key with an empty JSON array literal, so both non-null lists have a declared
 * fallback.
 */
@Default.Container(
    Default(key = "conditions", json = "[]"),
    Default(key = "actions", json = "[]")
)
class AutomationDescriptions(
    @SerializedName("conditions") private val conditions: List<Any>,
    @SerializedName("actions") private val actions: List<Any>
) : Serializable {

    /**
     * Equality needs both lists equal element by element, in order; hashCode combines the same two
     * lists, so the two methods stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutomationDescriptions) return false

        if (conditions != other.conditions) return false
        if (actions != other.actions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = conditions.hashCode()
        result = 31 * result + actions.hashCode()
        return result
    }

    override fun toString(): String {
        return "AutomationDescriptions(" +
                "conditions=$conditions, " +
                "actions=$actions" +
                ")"
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
