/*
 * Abstract view model for editing the capability settings of one device inside a configuration. It
 * reads the device from saved state, loads that device's capabilities, ranges and attributes,
 * keeps one capability group active, and publishes the group's capability items through `state`. A
 * configuration update runs `ConfigurationUpdateTask` and then `makeCapabilityItems`, which
 * rebuilds `selectedCapabilities` and ends in `publishCapabilities`. User edits go through the
 * `setCapability*` methods to `actionCloneManager`, which must be assigned before any of them is
 * called. Enabling a capability also turns off the supported capabilities that conflict with it.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import config.capability.CapabilityFilter
import config.capability.CapabilityTextHelper
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.DeviceAttributeType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.common.util.capability.CapabilityGroupListProvider
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationBaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.common.viewmodel.ActionCloneManager
import com.samsung.android.service.stplatform.entity.st.CapabilityRange
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.ColorTemperatureViewModel.INSTANCE as Loading
import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel as State
import ui.items.ViewItem
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import kotlin.Pair
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.logging.RegistryHolder
import app.preferences.keys.PreferencesRepository

abstract class BaseDeviceViewModel(
    state: SavedStateHandle,
    activityDataHolder: ConfigurationParams,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    preferencesRepository: PreferencesRepository,
    protected val getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
) : ConfigurationBaseViewModel(
    state,
    context,
    configurationStateManager,
    preferencesRepository,
    activityDataHolder
) {
    /**
     * Set once in the first init block from the saved `DeviceItem`. A missing item throws
     * IllegalStateException with "Wrong arguments".
     */
    val deviceType: String
    val deviceId: String

    init {
        // The selected device is passed in through the saved state
        val item = checkNotNull(state.get<DeviceItem>("device_item")) { "Wrong arguments" }
        deviceType = item.deviceType
        deviceId = item.deviceId
    }

    /**
     * Filled in place by `fillDeviceProperties`. It also limits which related capabilities
     * `setCapabilityEnabled` may turn off.
     */
    val supportedCapabilities = ArrayList<CapabilityType>()
    /**
     * Kotlin runs initializers in declaration order, so this initializer sees the `deviceType` set
     * by the init block above; moving it above that block would read an unassigned value.
     */
    val allCapabilities: ArrayList<CapabilityGroup> = CapabilityGroupListProvider.getCapabilityGroupList(
        packageName,
        com.samsung.android.service.stplatform.entity.common.DeviceType.fromName(deviceType),
        configurationGroupType
    )

    /**
     * lateinit, so any `setCapability*` call made before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var actionCloneManager: ActionCloneManager
    val capabilityFilter = CapabilityFilter()

    val selectedCapabilities: ArrayList<ViewItem> = ArrayList()

    /**
     * The setter is renamed on the JVM because its default name would clash with the
     * `setActiveCapabilityGroup(CapabilityGroup)` method declared below.
     */
    @set:JvmName("assignActiveCapabilityGroup") var activeCapabilityGroup: CapabilityGroup? = null

    open val capabilityGroupType: CapabilityGroupType
        get() = CapabilityGroupType.CONTROL_DEVICE

    val capabilityGroupTypes = listOf(
        CapabilityGroupType.CONTROL_DEVICE,
        CapabilityGroupType.ADJUST_SHADE_LEVEL
    )

    val availableRanges = LinkedHashMap<String, CapabilityRange>()
    val deviceAttributes = LinkedHashMap<DeviceAttributeType, List<String>>()
    /**
     * Keys have the form "capabilityType#groupType", for example "AudioVolume#CONTROL_DEVICE", so
     * each capability carries a separate flag per group.
     */
    val capabilityNotSetMap = LinkedHashMap<String, Boolean>()

    /**
     * Starts as Loading and switches to Loaded only in `publishCapabilities`.
     */
    private val _state = MutableStateFlow<State>(Loading)
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * This block runs after every field initializer above it, so `_state` and the maps already
     * exist when `observeConfiguration` is called.
     */
    init {
        observeConfiguration()
    }

    /**
     * Hook that `setActiveCapabilityGroup` calls while the outgoing group is still in
     * `activeCapabilityGroup`.
     */
    open fun onGroupDeselected() { }

    /**
     * Does nothing when no group is active.
     */
    fun setCapabilityNotSet(capabilityType: CapabilityType, capabilitySwitch: Boolean) {
        activeCapabilityGroup?.let {
            capabilityNotSetMap[capabilityType.name + "#" + it.capabilityGroupType.name] = capabilitySwitch
        }
    }

    /**
     * Sorts in place and publishes copies, so later changes to the lists do not alter a state that
     * was already emitted.
     */
    fun publishCapabilities() {
        if (selectedCapabilities.size > 1) {
            selectedCapabilities.sortBy {
                // `sortBy` is stable, so items with equal rank keep their order. Items that are
                // not `CapabilityItem` rank as ColorControl (4) and go last. For example,
                // ColorControl, AudioVolume, Switch becomes Switch (1), AudioVolume (2),
                // ColorControl (4).
                when (if (it is CapabilityItem) it.capabilityType else CapabilityType.ColorControl) {
                    CapabilityType.ColorControl, CapabilityType.ColorTemperature -> 4
                    CapabilityType.AirConditionerOptionalMode, CapabilityType.AirConditionerTropicalNightMode -> 3
                    CapabilityType.AudioVolume, CapabilityType.AudioMute -> 2
                    else -> 1
                }
            }
        }
        _state.value = Loaded(Pair(allCapabilities.toList(), selectedCapabilities.toList()))
    }

    fun setCapabilityValue(capabilityType: CapabilityType, value: String) {
        actionCloneManager.updateCapabilityValue(capabilityType, value)
    }

    /**
     * Every path ends in `makeCapabilityItems`, so the list is rebuilt even when a capability is
     * only disabled.
     */
    fun setCapabilityEnabled(capabilityType: CapabilityType, isEnabled: Boolean) {
        actionCloneManager.setCapabilityEnabled(capabilityType, isEnabled)

        if (isEnabled) {
            // If enable the new one, disable the previous one related each other
            activeCapabilityGroup?.findCapability(capabilityType)?.let {
                val group = this.activeCapabilityGroup

                val relatedCapabilities = arrayListOf<CapabilityType>()
                // Each enabled capability names its conflicting partners. Some partners are added
                // only when a current value is read as shown below.
                when (it.capabilityType) {
                    CapabilityType.ColorControl -> {
                        relatedCapabilities.add(CapabilityType.ColorTemperature)
                    }
                    CapabilityType.ColorTemperature -> {
                        relatedCapabilities.add(CapabilityType.ColorControl)
                    }
                    CapabilityType.AirConditionerOptionalMode -> {
                        relatedCapabilities.add(CapabilityType.AirConditionerTropicalNightMode)
                    }
                    CapabilityType.AirConditionerTropicalNightMode -> {
                        relatedCapabilities.add(CapabilityType.AirConditionerOptionalMode)
                    }
                    CapabilityType.AirConditionerMode -> {
                        // With no active group the value stays null, and the `group != null` check
                        // below adds nothing.
                        val capabilityValue = group?.let { group ->
                            CapabilityTextHelper.getCapabilityText(it, group)
                        }
                        // Any mode text other than "cool" turns tropical night mode off.
                        if (group != null && capabilityValue != "cool") {
                            relatedCapabilities.add(CapabilityType.AirConditionerTropicalNightMode)
                        }
                    }
                    CapabilityType.Ambient -> {
                        relatedCapabilities.add(CapabilityType.AudioVolume)
                    }
                    CapabilityType.AudioVolume -> {
                        group?.let {
                            val audioMuteCapability = group.findCapability(CapabilityType.AudioMute)
                            if (audioMuteCapability != null) {
                                // Remove mute if a volume level is set
                                val audioMuteValue = CapabilityTextHelper.getCapabilityText(audioMuteCapability, group)
                                if (audioMuteValue == "Mute") {
                                    relatedCapabilities.add(CapabilityType.AudioMute)
                                }
                            }
                        }
                        // Ambient is added whether or not mute was found.
                        relatedCapabilities.add(CapabilityType.Ambient)
                    }
                    CapabilityType.AudioMute -> {
                        val audioMuteValue = group?.let { group ->
                            CapabilityTextHelper.getCapabilityText(it, group)
                        }
                        // Remove volume level if mute is on
                        if (audioMuteValue == "Mute") {
                            relatedCapabilities.add(CapabilityType.AudioVolume)
                        }
                    }
                    else -> { }
                }

                // Partners the device does not support are left untouched.
                val filteredAlreadySignedRelatedCapabilities = mutableListOf<CapabilityType>()
                // Disable related capability if is allowed by supported capabilities list
                relatedCapabilities.forEach { capabilityType ->
                    if (supportedCapabilities.contains(capabilityType)) {
                        filteredAlreadySignedRelatedCapabilities.add(capabilityType)
                    }
                }

                // Disable related one
                filteredAlreadySignedRelatedCapabilities.forEach { capabilityType ->
                    actionCloneManager.setCapabilityEnabled(capabilityType, false)
                }
            }
        }

        makeCapabilityItems()
    }

    /**
     * A null range is sent as an empty string.
     */
    fun setCapabilityRange(capabilityType: CapabilityType, range: String?) {
        actionCloneManager.selectCommand(capabilityType, range.orEmpty())
    }

    open fun setGroupEnabled(capabilityGroup: CapabilityGroup) {
        capabilityGroup.enabled = true
    }

    /**
     * The work runs in a coroutine, so this method returns before the items are rebuilt.
     */
    override fun onConfigurationUpdated() {
        viewModelScope.launch {
            RegistryHolder.logger.debug("this $this loadCapabilities lock")
            // fill device capability configuration and sync capability group configuration:
            // the editor for the configured device, its supported capabilities, the groups
            // filled from its action, and the selected (or default) group made active
            ConfigurationUpdateTask(this@BaseDeviceViewModel).execute()

            makeCapabilityItems()
            RegistryHolder.logger.debug("this $this loadCapabilities unlock")
        }
    }

    /**
     * True only when the active group matches `capabilityGroupType` and all of its configurations
     * are disabled. An empty list also counts as all disabled (0 == 0). No group or another group
     * type gives false.
     */
    open fun isAllCapabilitiesDisabled(): Boolean {
        val disabledCapabilities = activeCapabilityGroup?.takeIf { it.capabilityGroupType == capabilityGroupType }?.let {
            val disabledCapabilities = it.capabilityConfigurationList.filter { !it.isEnabled }
            disabledCapabilities.size == it.capabilityConfigurationList.size
        }

        return if (disabledCapabilities == null) false else disabledCapabilities == true
    }

    /**
     * `isEnabled` is parsed with `toBoolean`, so only "true" (in any case) enables. Any other text
     * disables.
     */
    fun updateCapabilityEnabled(
        capabilityType: CapabilityType,
        isEnabled: String,
    ) {
        // Clears the not-set flag for the active group before the enable change is applied.
        setCapabilityNotSet(capabilityType, false)
        setCapabilityEnabled(capabilityType, isEnabled.toBoolean())
    }

    /**
     * Returns the item the builder passes to its callback while `createCapabilityItem` runs. The
     * result is null when no group is active or when nothing was passed back by then.
     */
    open fun getCapabilityItem(configurationCapability: ConfigurationCapability): CapabilityItem? {
        var capabilityItem: CapabilityItem? = null
        activeCapabilityGroup?.let { group ->
            val device = findDeviceByType(
                com.samsung.android.service.stplatform.entity.common.DeviceType.fromName(deviceType),
                configurationGroupType
            )
            CapabilityItemBuilder(
                deviceId,
                deviceType,
                group,
                device,
                supportedCapabilities,
                availableRanges,
                deviceAttributes
            ) { item ->
                capabilityItem = item as CapabilityItem?
            }.createCapabilityItem(configurationCapability, false, configurationCapability.commandInfoList.filter {
                // Only commands that the active group supports reach the builder.
                group.supportedCommands.contains(it.commandType)
            }, configurationCapability.isEnabled)
        }
        return capabilityItem
    }

    /**
     * Works asynchronously in `viewModelScope` and does nothing when no group is active.
     */
    open fun makeCapabilityItems() {
        RegistryHolder.logger.debug("makeCapabilityItems")

        viewModelScope.launch {
            RegistryHolder.logger.debug("this $this makeCapabilityItems lock")

            activeCapabilityGroup?.let { group ->
                group.applyToCapabilities(true)
                // Replaces selectedCapabilities with an item for each of the group's capabilities, then publishes them.
                CapabilityItemsMaker(this@BaseDeviceViewModel).execute()
                RegistryHolder.logger.debug("this $this makeCapabilityItems unlock")
            }
        }
    }

    /**
     * Takes only the first emission of the device list. If no device matches `deviceId`, all three
     * collections end up empty. The collections are cleared and refilled in place, so anything
     * that holds a reference to them sees the new contents.
     */
    internal suspend fun fillDeviceProperties() {
        // get device capabilities
        val availableDevices =
            getAvailableDevicesUseCase.getAvailableDevices(packageName, configurationGroupType).first()

        supportedCapabilities.clear()
        supportedCapabilities.addAll(availableDevices.firstOrNull { it.deviceId == deviceId }?.deviceCapabilityList ?: emptyList())

        availableRanges.clear()
        availableRanges.putAll(availableDevices.firstOrNull { it.deviceId == deviceId }?.availableRanges ?: emptyMap())

        deviceAttributes.clear()
        availableDevices.firstOrNull { it.deviceId == deviceId }?.attributes?.let { deviceAttributes.putAll(it) }

        RegistryHolder.logger.e("supported device capabilities: $supportedCapabilities")
    }

    fun setActiveCapabilityGroup(capabilityGroup: CapabilityGroup) {
        // Compares with `==`, so selecting the group that is already active does not rebuild the
        // items.
        if (activeCapabilityGroup == capabilityGroup) {
            return
        }

        // The outgoing group is switched off first, then the new one is switched on.
        activeCapabilityGroup?.applyToCapabilities(false)

        onGroupDeselected()
        activeCapabilityGroup = capabilityGroup

        capabilityGroup.applyToCapabilities(true)
        RegistryHolder.logger.debug("active capability group: $activeCapabilityGroup")

        // Asynchronous like `makeCapabilityItems`, and it calls `applyToCapabilities(true)` on the
        // new group again.
        makeCapabilityItems()
    }
}
