/*
 * Models the dashboard part of a device presentation as four lists. Only actions is typed and
 * public; states, basic-plus data and group visibility conditions are kept as opaque lists.
 * Equality, hashing and toString cover all four.
 */
package com.bratelor.smartclient.restclient.model.device.presentation.common.dashboard

import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each of the four keys gets an empty JSON array as its declared fallback, matching the empty-list
 * constructor defaults.
 */
@Default.Container(
    Default(key = "states", json = "[]"),
    Default(key = "actions", json = "[]"),
    Default(key = "basicPlus", json = "[]"),
    Default(key = "groupVisibleConditions", json = "[]")
)
/**
 * The property basicPlusData is bound to the JSON key "basicPlus"; the Default entry above uses
 * the JSON key, not the property name.
 */
class DevicePresentationDashboard(
    @SerializedName("states") private val states: List<Any> = listOf(),
    @SerializedName("actions") val actions: List<DashboardAction> = listOf(),
    @SerializedName("basicPlus") private val basicPlusData: List<Any> = listOf(),
    @SerializedName("groupVisibleConditions") private val groupVisibleConditions: List<Any> = listOf()
) : Serializable {

    /**
     * List equality is order-sensitive, so the same actions in a different order make two
     * dashboards unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DevicePresentationDashboard) return false

        if (states != other.states) return false
        if (actions != other.actions) return false
        if (basicPlusData != other.basicPlusData) return false
        if (groupVisibleConditions != other.groupVisibleConditions) return false

        return true
    }

    /**
     * hashCode folds in the four lists in the order equals checks them, so equal dashboards always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = states.hashCode()
        result = 31 * result + actions.hashCode()
        result = 31 * result + basicPlusData.hashCode()
        result = 31 * result + groupVisibleConditions.hashCode()
        return result
    }

    override fun toString(): String {
        return "DevicePresentationDashboard(" +
                "states=$states, " +
                "actions=$actions, " +
                "basicPlusData=$basicPlusData, " +
                "groupVisibleConditions=$groupVisibleConditions" +
                ")"
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
