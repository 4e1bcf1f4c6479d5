/*
 * Groups the capabilities that one device action sets, kept unique by CapabilityType, together
 * with a reference count that callers raise and lower as the action is shared. convertFrom and
 * restore fill the list, and equality depends on the capabilities alone.
 */
package com.samsung.android.service.stplatform.entity.configuration

import androidx.annotation.Keep
import com.samsung.android.service.stplatform.entity.policy.capability.GroupCapability
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ConfigurationAction(
    @Expose
    @SerializedName("capabilities")
    private val _capabilities: MutableList<ConfigurationCapability> = mutableListOf(),

    @Expose
    @SerializedName("refCount")
    var refCount: Int = 0
) {
    @Expose
    @SerializedName("deviceId")
    var deviceId: String = ""
        private set

    val capabilities: List<ConfigurationCapability>
        get() = _capabilities

    fun addCapabilities(configurationCapability: ConfigurationCapability) {
        // The first capability of a given type wins; later ones with the same type are ignored
        // rather than replacing it.
        if (!_capabilities.map { it.capabilityType }.contains(configurationCapability.capabilityType)) {
            _capabilities.add(configurationCapability)
        }
    }

    fun convertFrom(groupCapabilities: List<GroupCapability>) {
        groupCapabilities.forEach {
            // The two-argument constructor applies the always-on rule, so types in the default-on
            // list start enabled.
            addCapabilities(ConfigurationCapability(it.capabilityType, it.commandInfoList))
        }
    }

    fun decreaseRef(): Int {
        // Never goes below zero: at zero it returns 0 without decrementing.
        return if (refCount > 0) --refCount
        else 0
    }

    fun increaseRef(): Int = ++refCount

    fun restore(o: ConfigurationAction) {
        // Builds new ConfigurationCapability objects carrying the source's enabled flag, so later
        // changes to the source's capability objects do not reach this list; deviceId is not
        // copied.
        _capabilities.clear()
        o._capabilities.forEach {
            val capabilityConfiguration = ConfigurationCapability(it.capabilityType, it.commandInfoList)
            capabilityConfiguration.isEnabled = it.isEnabled
            _capabilities.add(capabilityConfiguration)
        }

        refCount = o.refCount
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other?.javaClass != ConfigurationAction::class.java) return false
        other as ConfigurationAction
        // refCount and deviceId are ignored, and list equality depends on order, so the same
        // capabilities in another order compare unequal.
        return other.capabilities == capabilities
    }

    override fun hashCode(): Int {
        return capabilities.hashCode()
    }

    override fun toString(): String {
        return "ConfigurationActionData{" +
            "capabilities=" + capabilities +
            ", refCount=" + refCount +
            '}'
    }
}
