/*
 * Describes one capability of a configured device: its type, the commands sent for it, and whether
 * it is enabled. The isEnabled setter and the two-argument constructor force the flag to true for
 * the types in defaultOnCapabilities, so for those types assigning false from Kotlin has no
 * effect. equals and hashCode use all three fields.
 */
package com.samsung.android.service.stplatform.entity.configuration

import androidx.annotation.Keep
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Objects

@Keep
class ConfigurationCapability(
    @Expose
    @SerializedName("capabilityType")
    val capabilityType: CapabilityType
) {
    /**
     * Kotlin runs the primary constructor and every property initializer before this body, so the
     * list already exists and isEnabled already holds true; reassigning through the setter then
     * applies the default-on rule.
     */
    constructor(capabilityType: CapabilityType, commandInfoList: List<CommandInfo>) : this(capabilityType) {
        _commandInfoList.addAll(commandInfoList)
        isEnabled = setIsEnabled(isEnabled)
    }

    @Expose
    @SerializedName("commandInfoList")
    private val _commandInfoList: MutableList<CommandInfo> = mutableListOf()
    /**
     * Returns the backing mutable list, so callers can edit the commands in place.
     */
    val commandInfoList: MutableList<CommandInfo>
        get() = _commandInfoList

    /**
     * Gson writes fields by reflection and does not call this setter, so deserialized data can
     * hold false even for a default-on type.
     */
    @Expose
    @SerializedName("isEnabled")
    var isEnabled: Boolean = true
        set(value) {
            field = setIsEnabled(value)
        }

    // Capabilities listed in defaultOnCapabilities always stay enabled
    private fun setIsEnabled(value: Boolean): Boolean {
        return defaultOnCapabilities.contains(capabilityType) || value
    }

    fun restore(config: ConfigurationCapability) {
        // A source of a different type is ignored, leaving the flag and the commands unchanged.
        if (capabilityType != config.capabilityType) return
        isEnabled = config.isEnabled
        commandInfoList.clear()
        commandInfoList.addAll(config.commandInfoList)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other?.javaClass != ConfigurationCapability::class.java) return false
        other as ConfigurationCapability
        return other.capabilityType == capabilityType &&
            other.isEnabled == isEnabled &&
            other._commandInfoList == _commandInfoList
    }

    override fun hashCode(): Int {
        return Objects.hash(capabilityType, isEnabled, _commandInfoList)
    }

    override fun toString(): String {
        return "CapabilityConfiguration{" +
            "capabilityType=" + capabilityType +
            ", isEnabled=" + isEnabled +
            ", commandInfoList=" + _commandInfoList +
            '}'
    }

    companion object {
        /**
         * Marked to be skipped by Gson in both directions; one list is shared by all instances.
         */
        @Expose(serialize = false, deserialize = false)
        private val defaultOnCapabilities = listOf(
            CapabilityType.Switch,
            CapabilityType.WindowShade,
            CapabilityType.AudioNotification,
            CapabilityType.CustomTextNotification,
            CapabilityType.SilentAction,
            CapabilityType.AirConditionerMode,
            CapabilityType.ThermostatCoolingSetPoint
        )
    }
}
