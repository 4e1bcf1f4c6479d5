/*
 * Models the automation part of a device presentation. It holds the typed actions list, untyped
 * conditions and an optional AutomationDescriptions. It is compared by the content of all three
 * fields.
 */
package com.bratelor.smartclient.restclient.model.device.presentation.common.automation

import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Declares empty JSON arrays for both list keys, matching the empty-list constructor defaults;
 * "descriptions" has no entry and stays nullable.
 */
@Default.Container(
    Default(key = "actions", json = "[]"),
    Default(key = "conditions", json = "[]")
)
/**
 * Only actions is public and typed; the other two fields are kept private and opaque.
 */
class DevicePresentationAutomation(
    @SerializedName("actions") val actions: List<AutomationAction> = listOf(),
    @SerializedName("conditions") private val conditions: List<Any> = listOf(),
    @SerializedName("descriptions") private val descriptions: AutomationDescriptions? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DevicePresentationAutomation) return false

        if (actions != other.actions) return false
        if (conditions != other.conditions) return false
        if (descriptions != other.descriptions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = actions.hashCode()
        result = 31 * result + conditions.hashCode()
        // A null descriptions contributes 0, so two instances that both lack descriptions still
        // hash alike.
        result = 31 * result + (descriptions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DevicePresentationAutomation(" +
                "actions=$actions, " +
                "conditions=$conditions, " +
                "descriptions=$descriptions" +
                ")"
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
