/*
 * Models one dashboard action: a required display and capability id, plus optional group, version,
 * component and visibility condition. Equality, hashing and toString cover all six fields. The
 * WrappedKeys annotation names the keys that belong under the "display" object.
 */
package com.bratelor.smartclient.restclient.model.device.presentation.common.dashboard

import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.smartclient.restclient.model.device.presentation.common.VisibleCondition
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The original keys are "displayType" plus the seven type strings used in
 * DashboardActionDisplay_PolymorphicDataContainer, excluding that container's Unknown entry. A new
 * display type added there must also be added here, or this list no longer matches the container.
 */
@WrappedKeys(
    wrapperObjectKey = "display",
    originalKeys = [
        "displayType",
        "playPause",
        "playStop",
        "pushButton",
        "standbyPowerSwitch",
        "statelessPowerToggle",
        "switch",
        "toggleSwitch"
    ]
)
/**
 * display and capabilityId are non-null and have no defaults, so every caller must supply them;
 * the remaining four default to null.
 */
class DashboardAction(
    @SerializedName("display") val display: DashboardActionDisplay,
    @SerializedName("group") private val groupName: String? = null,
    @SerializedName("capability") val capabilityId: String,
    @SerializedName("version") private val _capabilityVersion: Int? = null,
    @SerializedName("component") private val componentId: String? = null,
    @SerializedName("visibleCondition") val visibleCondition: VisibleCondition? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardAction) return false

        if (display != other.display) return false
        if (groupName != other.groupName) return false
        if (capabilityId != other.capabilityId) return false
        if (_capabilityVersion != other._capabilityVersion) return false
        if (componentId != other.componentId) return false
        if (visibleCondition != other.visibleCondition) return false

        return true
    }

    /**
     * Each nullable field contributes 0 when null, and every field is folded in with the usual
     * multiply-by-31 step. This keeps hashCode consistent with equals, which compares the same six
     * fields.
     */
    override fun hashCode(): Int {
        var result = display.hashCode()
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + capabilityId.hashCode()
        result = 31 * result + (_capabilityVersion?.hashCode() ?: 0)
        result = 31 * result + (componentId?.hashCode() ?: 0)
        result = 31 * result + (visibleCondition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DashboardAction(" +
                "display=$display, " +
                "groupName=$groupName, " +
                "capabilityId=$capabilityId, " +
                "_capabilityVersion=$_capabilityVersion, " +
                "componentId=$componentId, " +
                "visibleCondition=$visibleCondition" +
                ")"
    }

    /**
     * A fixed serialVersionUID keeps Java serialization of this class stable as long as the fields
     * stay compatible.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
