/*
 * Holds one saved configuration, identified by version and saName, as a list of ConfigurationGroup
 * entries plus mode settings; Gson serializes the fields marked with Expose.
 * addOrUpdateConfigurationGroup replaces groups by type, so groups added through it stay unique
 * per ConfigurationGroupType. Every device and scene getter goes through getConfigurationGroup and
 * returns null or an empty list when that type is absent. restore copies mode settings from
 * another configuration with the same saName, then prunes and refreshes the groups.
 * removeExtraConfigurationGroup drops the groups that a given package does not use.
 */
package com.samsung.android.service.stplatform.entity.configuration

import androidx.annotation.Keep
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.EnumSet

@Keep
class Configuration(
    @Expose
    @SerializedName("version")
    val version: String,

    @Expose
    @SerializedName("saName")
    val saName: String
) {

    @Expose
    @SerializedName("selectedModes")
    var selectedModes: Int = 1

    @Expose
    @SerializedName("isLocationModeEnabled")
    var isLocationModeEnabled: Boolean = false

    @Expose
    @SerializedName("configurationGroups")
    private val _configurationGroups: MutableList<ConfigurationGroup> = mutableListOf()
    /**
     * Returns the backing list itself typed as a read-only List, not a copy, so holders see later
     * additions and removals.
     */
    val configurationGroups: List<ConfigurationGroup>
        get() = _configurationGroups

    fun addOrUpdateConfigurationGroup(configurationGroup: ConfigurationGroup) {
        // Removing any group of the same type before appending keeps one group per type. A
        // replaced group moves to the end of the list, which can change which group
        // getEnabledConfigurationGroupById falls back to.
        _configurationGroups.removeIf { it.configurationGroupType == configurationGroup.configurationGroupType }
        _configurationGroups.add(configurationGroup)
    }

    fun contains(configurationGroupType: ConfigurationGroupType): Boolean {
        return configurationGroups.map { it.configurationGroupType }.contains(configurationGroupType)
    }

    fun getConfigurationDeviceById(
        deviceId: String,
        configurationGroupType: ConfigurationGroupType
    ): ConfigurationDevice? {
        return getConfigurationGroup(configurationGroupType)?.devices?.find { it.containsDevice(deviceId) }
    }

    fun getConfigurationDeviceByType(
        deviceType: DeviceType,
        configurationGroupType: ConfigurationGroupType
    ): ConfigurationDevice? {
        // Devices keep their type as a string, so the match is against the enum constant's name.
        return getConfigurationGroup(configurationGroupType)?.devices?.find { it.type == deviceType.name }
    }

    fun getConfigurationDeviceList(configurationGroupType: ConfigurationGroupType): List<ConfigurationDevice> {
        return getConfigurationGroup(configurationGroupType)?.devices ?: emptyList()
    }

    fun getConfigurationGroup(configurationGroupType: ConfigurationGroupType): ConfigurationGroup? {
        return configurationGroups.find { it.configurationGroupType == configurationGroupType }
    }

    fun getConfigurationSceneList(configurationGroupType: ConfigurationGroupType): List<ConfigurationScene> {
        return getConfigurationGroup(configurationGroupType)?.scenes ?: emptyList()
    }

    fun getEnabledConfigurationDeviceList(configurationGroupType: ConfigurationGroupType): List<ConfigurationDevice> {
        return getConfigurationDeviceList(configurationGroupType).filter { it.isEnabled }
    }

    fun getEnabledConfigurationGroupById(groupId: String): ConfigurationGroup {
        // The id is matched among enabled groups only. A disabled or unknown id falls back to the
        // first group whether or not it is enabled, and an empty list makes the [0] index throw
        // IndexOutOfBoundsException.
        return configurationGroups.filter { it.isEnabled }.firstOrNull { it.id == groupId } ?: configurationGroups[0]
    }

    fun getEnabledConfigurationSceneList(configurationGroupType: ConfigurationGroupType): List<ConfigurationScene> {
        return getConfigurationSceneList(configurationGroupType).filter { it.isEnabled }
    }

    fun removeConfigurationGroup(groupType: ConfigurationGroupType): Boolean {
        return _configurationGroups.removeIf { it.configurationGroupType == groupType }
    }

    fun removeConfigurationGroupIf(evaluate: (ConfigurationGroup) -> Boolean): Boolean {
        return _configurationGroups.removeIf(evaluate)
    }

    fun removeExtraConfigurationGroup(packageName: String) {
        // An empty package name removes nothing, and so does any package other than the three
        // matched below.
        if (packageName.isEmpty()) return
        val activeGroupType = ConfigurationGroupType.getActiveGroupType(packageName)
        when (packageName) {
            // For the clock package, an active wake-up group excludes the bed and sleep groups;
            // any other active type keeps those two and drops only WakeUpTime.
            PackageName.CLOCK.fullName -> if (activeGroupType == ConfigurationGroupType.WakeUpTime) {
                removeConfigurationGroup(ConfigurationGroupType.BedTime)
                removeConfigurationGroup(ConfigurationGroupType.SleepTime)
            } else {
                removeConfigurationGroup(ConfigurationGroupType.WakeUpTime)
            }
            PackageName.ROUTINES.fullName, PackageName.S_HEALTH.fullName -> {
                // Starts from every ConfigurationGroupType and takes out the active one, so all
                // other group types are deleted and only the active group can remain.
                val groupTypeSet = EnumSet.allOf(ConfigurationGroupType::class.java)
                groupTypeSet.remove(activeGroupType)
                groupTypeSet.forEach { removeConfigurationGroup(it) }
            }
        }
    }

    /**
     * Copies the settings of [configuration] into this one when both share the same saName.
     * */
    fun restore(configuration: Configuration) {
        // Configurations with different saName values are left untouched, including their mode
        // flags.
        if (saName != configuration.saName) return

        selectedModes = configuration.selectedModes
        isLocationModeEnabled = configuration.isLocationModeEnabled

        // Remove groups that [configuration] does not have
        _configurationGroups.removeIf { !configuration.contains(it.configurationGroupType) }

        // Restore existing group
        val groupMap = configurationGroups.associateBy { it.configurationGroupType }
        // Only groups present on both sides are refreshed. A group that exists in the source but
        // not here is not added, so after this step the list holds only the types both
        // configurations share.
        configuration.configurationGroups.forEach {
            val latestGroup = groupMap[it.configurationGroupType]
            latestGroup?.restore(it)
        }
    }

    override fun toString(): String {
        return "Configuration{" +
            "version=" + version +
            ", saName=" + saName +
            ", configurationGroups=" + _configurationGroups +
            ", selectedModes=" + selectedModes +
            '}'
    }
}
