/*
 * Holds one device type's configuration for Gson: each device id maps to a location, a setting and
 * a notification, and each setting points by action id into a table of actions that devices share.
 * Shared actions carry a reference count. addOrUpdateAction must register an action before
 * addDeviceInfo can use its id. Removing a device, or moving it to another action, releases one
 * reference. getEnabledStatus reduces the enabled settings to a single string.
 */
package com.samsung.android.service.stplatform.entity.configuration

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.samsung.android.service.stplatform.entity.common.CommandType

@Keep
class ConfigurationDevice(
    @Expose
    @SerializedName("type")
    val type: String,
    @Expose
    @SerializedName("isEnabled")
    var isEnabled: Boolean = false
) {

    /**
     * The private mutable maps are the ones Gson writes, keyed by device id; the public properties
     * expose them read-only.
     */
    @Expose
    @SerializedName("idAndLocations")
    private val _idAndLocations = mutableMapOf<String, String>()
    val idAndLocations: Map<String, String>
        get() = _idAndLocations

    /**
     * Keyed by generated action id; one action object can serve several devices.
     */
    @Expose
    @SerializedName("availableActions")
    private val _availableAction = mutableMapOf<String, ConfigurationAction>()
    val availableAction: Map<String, ConfigurationAction>
        get() = _availableAction

    @Expose
    @SerializedName("idAndSettings")
    private val _idAndSettings = mutableMapOf<String, ConfigurationDeviceSetting>()
    val idAndSettings: Map<String, ConfigurationDeviceSetting>
        get() = _idAndSettings

    @Expose
    @SerializedName("notificationMessages")
    val notificationMessages: MutableMap<String, ConfigurationNotification> = mutableMapOf()

    /**
     * Matches by equality; first throws NoSuchElementException when no registered action is equal,
     * which addOrUpdateAction relies on.
     */
    private fun getActionId(configAction: ConfigurationAction) =
        _availableAction.entries.first { it.value == configAction }.key

    /**
     * Unknown devices yield the fallback id, which later action-map lookups simply miss.
     */
    fun getActionId(deviceId: String): String {
        return _idAndSettings[deviceId]?.actionId ?: "unknownActionId"
    }

    private fun getEnabledActionIds(): List<String> {
        return _idAndSettings.values.filter { it.isEnabled }.map { it.actionId }.distinct()
    }

    private fun getEnabledActions(): List<ConfigurationAction> {
        // An enabled id missing from the action map becomes a default action instead of failing.
        return getEnabledActionIds().map { _availableAction[it] ?: ConfigurationAction() }
    }

    private fun makeNewActionId(): String {
        // Ids come from the clock and step up on collision, e.g. if action_1000 is taken the next
        // try is action_1001.
        var time = System.currentTimeMillis()
        while (_availableAction.containsKey("action_$time")) time++
        return "action_$time"
    }

    private fun removeAction(actionId: String) {
        // The entry is dropped only when the returned count reaches zero; an unknown id does
        // nothing.
        _availableAction[actionId]?.decreaseRef()
            ?.let { if (it == 0) _availableAction.remove(actionId) }
    }

    private fun removeNotification(deviceId: String): ConfigurationNotification? =
        notificationMessages.remove(deviceId)

    fun addDeviceInfo(
        deviceId: String,
        locationId: String,
        isEnabled: Boolean,
        actionId: String,
        notificationMessage: String
    ) {
        // Devices whose action id is not registered yet are silently ignored, so addOrUpdateAction
        // must run first; no reference is taken here.
        if (availableAction.containsKey(actionId).not()) {
            return
        }
        _idAndLocations[deviceId] = locationId
        _idAndSettings[deviceId] = ConfigurationDeviceSetting(isEnabled, actionId)
        // An empty message creates or updates a disabled notification.
        updateDeviceNotification(deviceId, notificationMessage.isNotEmpty(), notificationMessage)
    }

    // Reuses the id of an equal registered action, otherwise registers it under a new id
    fun addOrUpdateAction(configAction: ConfigurationAction): String {
        // A lookup miss throws, and the fallback registers the action with its first reference.
        return runCatching {
            getActionId(configAction).also { id -> _availableAction[id]?.also { it.increaseRef() } }
        }.getOrElse {
            val id = makeNewActionId()
            configAction.increaseRef()
            _availableAction[id] = configAction
            id
        }
    }

    /**
     * type and isEnabled are left unchanged.
     */
    fun clearDeviceInfo() {
        _idAndLocations.clear()
        _idAndSettings.clear()
        _availableAction.clear()
        notificationMessages.clear()
    }

    fun containsDevice(deviceId: String): Boolean {
        return idAndSettings.containsKey(deviceId)
    }

    fun getConfigurationCapabilities(actionId: String): List<ConfigurationCapability> =
        availableAction[actionId]?.let { _action -> _action.capabilities } ?: emptyList()

    /**
     * Throws NoSuchElementException if the device is unknown or its action id is not registered.
     */
    fun getDeviceAction(deviceId: String): ConfigurationAction {
        return availableAction[getDeviceSetting(deviceId).actionId]
            ?: throw NoSuchElementException()
    }

    fun getDeviceIds(): List<String> = idAndLocations.keys.toList()

    fun getDeviceSetting(deviceId: String): ConfigurationDeviceSetting =
        idAndSettings[deviceId] ?: throw NoSuchElementException()

    fun getEnabledDeviceSettings(): List<ConfigurationDeviceSetting> =
        idAndSettings.values.filter { it.isEnabled }

    fun getEnabledStatus(): String {
        // Ids are distinct, so two enabled devices sharing one action count once. Zero gives an
        // empty string. One gives the first managed command type among selected commands of
        // enabled capabilities, or an empty string if there is none. Two or more give a fixed
        // label.
        val enableActionSize = getEnabledActionIds().size
        return if (enableActionSize == 0) {
            ""
        } else if (enableActionSize == 1) {
            getEnabledActions().first().capabilities.filter { it.isEnabled }.map { cap ->
                cap.commandInfoList.filter { command -> command.isSelected }
            }
                .flatten().map { it.commandType }
                .firstOrNull { CommandType.getManagedCommandTypes().contains(it) }
                ?.name?.lowercase() ?: ""
        } else {
            "CommandPerIndividualDevices".lowercase()
        }
    }

    fun removeDevice(deviceId: String) {
        _idAndLocations.remove(deviceId)
        removeNotification(deviceId)
        // The action id must be read before the setting is removed; otherwise the fallback id is
        // used and the reference is never released.
        removeAction(getActionId(deviceId))
        _idAndSettings.remove(deviceId)
    }

    fun restore(o: ConfigurationDevice) {
        // Only a configuration of the same type is copied, and the maps receive the same entry
        // objects as o, not copies.
        if (type != o.type) return

        clearDeviceInfo()
        isEnabled = o.isEnabled
        _idAndLocations.putAll(o.idAndLocations)
        _idAndSettings.putAll(o.idAndSettings)
        _availableAction.putAll(o.availableAction)
        notificationMessages.putAll(o.notificationMessages)
    }

    override fun toString(): String {
        return "ConfigurationDevice(type='$type', isEnabled=$isEnabled, availableActionBF=$_availableAction)"
    }

    fun updateDeviceAction(
        deviceId: String,
        action: ConfigurationAction
    ) {
        val currentAction = getDeviceAction(deviceId)
        if (currentAction == action) {
            return
        }
        // The new action is registered and referenced before the old reference is released.
        val newActionId = addOrUpdateAction(action)
        val oldActionId = getActionId(deviceId)
        if (newActionId != oldActionId) {
            removeAction(oldActionId)
            _idAndSettings[deviceId]?.also { it.actionId = newActionId }
        }
    }

    fun updateDeviceNotification(
        deviceId: String,
        isEnabled: Boolean,
        message: String
    ) {
        // Updates the existing notification in place or creates one for the device.
        notificationMessages[deviceId]?.also {
            it.isEnabled = isEnabled
            it.message = message
        } ?: run {
            val configNotification = ConfigurationNotification()
            configNotification.isEnabled = isEnabled
            configNotification.message = message
            notificationMessages[deviceId] = configNotification
        }
    }
}
