/*
 * Holds one group's devices, scenes and sleep-control settings, serialized with Gson through the
 * exposed fields. Callers fill it through the add, update and sleep-control methods. Then restore
 * merges another group with the same id into it, changing only entries it already has.
 */
package com.samsung.android.service.stplatform.entity.configuration

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType

@Keep
class ConfigurationGroup(configurationGroupType: ConfigurationGroupType, id: String = configurationGroupType.ordinal.toString()) {
    @SerializedName("id")
    @Expose
    var id: String = id

    @SerializedName("configurationGroupType")
    @Expose
    var configurationGroupType: ConfigurationGroupType = configurationGroupType

    init {
        // Groups without a defined type always use the fixed id "1".
        if (configurationGroupType == ConfigurationGroupType.NotDefined) {
            this.id = "1"
        }
    }

    @SerializedName("isEnabled")
    @Expose
    var isEnabled: Boolean = true

    @SerializedName("devices")
    @Expose
    private val _devices: MutableList<ConfigurationDevice> = mutableListOf()

    @SerializedName("scenes")
    @Expose
    private val _scenes: MutableList<ConfigurationScene> = mutableListOf()

    @SerializedName("evreVexControlDevice")
    @Expose
    private val _evreVexControl: ConfigurationEvreVexControlDevice = ConfigurationEvreVexControlDevice()

    fun addOrUpdateDevice(configurationDevice: ConfigurationDevice) {
        // Keeps at most one device per type: the newcomer replaces any entry of the same type.
        _devices.removeIf { it.type == configurationDevice.type }
        _devices.add(configurationDevice)
    }

    fun addOrUpdateScene(configurationScene: ConfigurationScene) {
        _scenes.removeIf { it.id == configurationScene.id }
        _scenes.add(configurationScene)
    }

    /**
     * JvmName renames the property getter so it does not clash on the JVM with the explicit
     * getDevices function.
     */
    val devices: List<ConfigurationDevice> @JvmName("devices") get() = _devices
    fun getDevices(): List<ConfigurationDevice> = _devices
    val scenes: List<ConfigurationScene> @JvmName("scenes") get() = _scenes
    fun getScenes(): List<ConfigurationScene> = _scenes

    /**
     * Removes every scene whose id is absent from sceneIds and returns true if any went; an empty
     * list clears all scenes.
     */
    fun removeScenes(sceneIds: List<String>) = _scenes.removeIf { it.id !in sceneIds }

    fun addSleepControlDevice(id: String) {
        _evreVexControl.enabledDeviceIds.add(id)
    }

    fun removeSleepControlDevice(id: String) {
        _evreVexControl.enabledDeviceIds.remove(id)
    }

    fun enableSleepControl(enable: Boolean) {
        _evreVexControl.isEnabled = enable
    }

    /**
     * Non-BedTime groups get a fresh default object, disabled with no ids, so edits to it are not
     * kept.
     */
    fun getEvreVexControl() = if (configurationGroupType == ConfigurationGroupType.BedTime) _evreVexControl else ConfigurationEvreVexControlDevice()

    fun restore(o: ConfigurationGroup) {
        if (id != o.id) {
            return
        }

        isEnabled = o.isEnabled
        configurationGroupType = o.configurationGroupType

        // Only devices and scenes already in this group are restored; incoming ones with no match
        // are skipped.
        val thisDevicesMap = getDevices().associateBy { it.type }
        for (changedDevice in o.getDevices()) {
            thisDevicesMap[changedDevice.type]?.restore(changedDevice)
        }

        val thisScenesMap = getScenes().associateBy { it.id }
        for (changedScene in o.getScenes()) {
            thisScenesMap[changedScene.id]?.restore(changedScene)
        }

        // If o is not BedTime, this sets the flag false and adds no ids.
        _evreVexControl.restore(o.getEvreVexControl())
    }

    override fun toString() =
        "ConfigurationGroup{id=$id, configurationGroupType=$configurationGroupType, isEnabled=$isEnabled}, evreVexControl=${getEvreVexControl().enabledDeviceIds.joinToString()}"
}
