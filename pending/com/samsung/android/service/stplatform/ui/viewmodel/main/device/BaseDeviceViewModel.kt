/*
 * Drives a device configuration screen for the device item passed in saved state. When the
 * configuration updates, it builds a new ActionCloneManager, loads this device's capabilities from
 * the first emission of the available-devices use case, then updates, enables and initializes the
 * capability groups and picks an active one. Activating a group rebuilds the capability items in
 * viewModelScope and publishes them, sorted by order value, as ViewState.Success together with a
 * copy of the group list. Methods that use actionCloneManager need a completed
 * onConfigurationUpdated first, since the field is lateinit; only cancelActions checks for this.
 * capabilityStates is shared state for the availability checker, the group initializer and the
 * state updater.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.main.device

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.viewmodel.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.viewmodel.data.DeviceItem
import com.samsung.android.service.stplatform.ui.viewmodel.main.ActionCloneManager
import com.samsung.android.service.stplatform.ui.viewmodel.main.ConfigurationBaseViewModel
import com.samsung.android.service.stplatform.ui.viewmodel.main.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.viewmodel.util.capability.GetCapabilityGroupList
import preferences.PreferencesRepository
import app.logging.Logger
import uimodel.ActivityDataHolder
import uimodel.ViewItem
import capabilities.CapabilityUpdater
import viewstate.ViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

abstract class BaseDeviceViewModel(
    state: SavedStateHandle,
    activityDataHolder: ActivityDataHolder,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    preferencesRepository: PreferencesRepository,
    private val getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
) : ConfigurationBaseViewModel(state, context, configurationStateManager, preferencesRepository, activityDataHolder) {
    /**
     * If saved state has no "device_item", checkNotNull throws IllegalStateException with "Wrong
     * arguments", so the view model cannot be constructed.
     */
    private val deviceItem: DeviceItem = checkNotNull<DeviceItem>(state["device_item"]) { "Wrong arguments" }
    val deviceType = deviceItem.deviceType
    val deviceId = deviceItem.deviceId
    
    var capabilityGroup: CapabilityGroup? = null
        private set
    lateinit var actionCloneManager: ActionCloneManager

    /**
     * Computed once from packageName and the device type; these same group objects are later
     * updated, enabled, selected and published.
     */
    private val capabilityGroups = GetCapabilityGroupList().listCapabilityGroupsForPackage(packageName, DeviceType.fromValue(deviceType))
    private val capabilityUpdater = CapabilityUpdater()
    val supportedCapabilities: MutableList<ConfigurationCapability> = ArrayList<ConfigurationCapability>()
    val capabilityItems: MutableList<CapabilityItem> = mutableListOf<CapabilityItem>()
    /**
     * Fallback for updateCapabilityGroups: when no group is marked selected, the first group whose
     * type is in this list becomes active.
     */
    private val defaultGroupTypes = listOf(CapabilityGroupType.CONTROL_DEVICE, CapabilityGroupType.ADJUST_SHADE_LEVEL)

    val capabilityMap: MutableMap<String, Any> = mutableMapOf()
    val capabilityOptions: MutableMap<String, Any> = mutableMapOf()

    /**
     * Keyed by capability type and passed to the checker, initializer and updater, so each of them
     * sees the changes the others make.
     */
    private val capabilityStates = mutableMapOf<CapabilityType, Any>()

    /**
     * Stays Loading until publishUiState first runs.
     */
    private val _uiState = MutableStateFlow<ViewState?>(ViewState.Loading)
    val uiState = _uiState.asStateFlow()

    init {
        // Property initializers declared above run before this block, so capabilityGroups and
        // _uiState already exist when observeConfiguration is called.
        observeConfiguration()
    }

    override fun onConfigurationUpdated() {
        viewModelScope.launch {
            val configurationDevice = getConfigurationDeviceByType(DeviceType.fromValue(deviceType), configurationGroupType)
            // With no matching configuration device, nothing is loaded or published, and uiState
            // keeps its current value (Loading at first).
            if (configurationDevice == null) return@launch
            // Each update replaces the previous manager, so edits made through the old one are not
            // carried over.
            actionCloneManager = ActionCloneManager(deviceId, configurationDevice)
            // Properties are filled first because updateCapabilityGroups passes
            // supportedCapabilities to the updater.
            fillDeviceProperties()
            updateCapabilityGroups()
        }
    }

    open val defaultGroupType: CapabilityGroupType
        get() = CapabilityGroupType.CONTROL_DEVICE

    override fun onLocationChanged(locationId: String) {}

    // True only when the active group is the default one and none of its capabilities is enabled
    open val isAllCapabilitiesDisabled: Boolean
        get() {
            var isAllDisabled = false
            val group = capabilityGroup
            if (group != null && group.capabilityGroupType == defaultGroupType) {
                isAllDisabled = true
                val capabilities = group.capabilityConfigurationList
                // An empty capability list in the default group leaves the result true.
                if (capabilities.isNotEmpty()) {
                    for (capability in capabilities) {
                        if (capability.isEnabled) {
                            isAllDisabled = false
                            break
                        }
                    }
                }
            }
            return isAllDisabled
        }

    fun setCapabilityEnabled(capabilityType: CapabilityType, isEnabled: String) {
        // isEnabled goes through String.toBoolean, so only "true" (any case) enables; "yes" or "1"
        // both disable.
        updateCapabilityState(capabilityType, false)
        updateCapabilityEnabled(capabilityType, isEnabled.toBoolean())
    }

    private suspend fun fillDeviceProperties() {
        // Reads only the first emission, so these collections are a snapshot and do not track
        // later changes.
        val devices = getAvailableDevicesUseCase.observeAvailableDevices(packageName).first()
        supportedCapabilities.clear()
        // If the device is not in the list, supportedCapabilities, capabilityMap and
        // capabilityOptions all end up empty.
        supportedCapabilities.addAll(devices.firstOrNull { it.deviceId == deviceId}?.capabilities ?: emptyList())
        capabilityMap.clear()
        capabilityMap.putAll(devices.firstOrNull { it.deviceId == deviceId}?.capabilityMap ?: emptyMap())
        capabilityOptions.clear()
        devices.firstOrNull { it.deviceId == deviceId}?.capabilityOptions?.let { capabilityOptions.putAll(it) }
        Logger.info("supported device capabilities: ${supportedCapabilities}")
    }

    open fun createCapabilityItem(configurationCapability: ConfigurationCapability): CapabilityItem? {
        // Filled in by the factory's callback; stays null when nothing is produced
        var capabilityItem: CapabilityItem? = null
        // With no active group, it returns null without calling the factory.
        val group = capabilityGroup ?: return null
        val configurationDevice = getConfigurationDeviceByType(DeviceType.fromValue(deviceType), configurationGroupType)
        // Only commands that the active group supports reach the factory.
        val filteredCommands = configurationCapability.commandInfoList.filter { group.supportsCommand(it.commandType) }
        CapabilityItemFactory(deviceId, deviceType, group, configurationDevice, supportedCapabilities, capabilityMap, capabilityOptions) {
            capabilityItem = it
        }.create(
            configurationCapability,
            false,
            filteredCommands,
            configurationCapability.isEnabled,
        )
        return capabilityItem
    }

    fun isCapabilityAvailable(capabilityType: CapabilityType): Boolean =
        CapabilityAvailabilityChecker(capabilityStates).isAvailable(capabilityGroup, capabilityType)

    fun getGroupOrderValue(): Int =
        ItemsPublisher()
            .forDeviceType(DeviceType.fromValue(deviceType))
            .forGroupType(capabilityGroup?.capabilityGroupType ?: CapabilityGroupType.NO_GROUP)
            .orderValue()


    private fun updateCapabilityGroups() {
        capabilityUpdater.update(deviceType, actionCloneManager.copyCapabilities(), capabilityGroups, supportedCapabilities)
        capabilityGroups.forEach { enableCapabilityGroup(it) }
        CapabilityGroupInitializer(capabilityStates).initialize(capabilityGroups)

        // A group already marked selected wins, and the return exits updateCapabilityGroups so the
        // default-type fallback is skipped.
        capabilityGroups.firstOrNull { it.isSelected }?.let { group ->
            setActiveCapabilityGroup(group)
            return
        }

        // If no group matches here either, no group becomes active, no items are built, and
        // uiState is not updated.
        capabilityGroups.firstOrNull { it.capabilityGroupType in defaultGroupTypes }?.let { setActiveCapabilityGroup(it) }
    }

    open fun enableCapabilityGroup(capabilityGroup: CapabilityGroup) {
        capabilityGroup.setEnabled(true)
    }

    open fun makeCapabilityItems() {
        Logger.debug("makeCapabilityItems")

        // Items are rebuilt asynchronously, so capabilityItems and uiState change after this
        // method returns.
        viewModelScope.launch {
            val group = capabilityGroup
            // With no active group, it republishes the current items without clearing them.
            if (group == null) {
                publishUiState()
                return@launch
            }

            capabilityItems.clear()

            for (groupCapability in group.capabilityConfigurationList) {
                val item = createCapabilityItem(groupCapability)
                if (item != null) capabilityItems.add(item)
            }
            publishUiState()
        }
    }

    fun setActiveCapabilityGroup(capabilityGroup: CapabilityGroup) {
        // Re-selecting the same group (by equality) does nothing, so no rebuild happens.
        if (this.capabilityGroup == capabilityGroup) {
            return
        }
        // The old group is deactivated and the hook runs before the new group is assigned, so
        // overrides still see the previous capabilityGroup.
        this.capabilityGroup?.applyGroupState(false)
        onCapabilityGroupChanging()

        this.capabilityGroup = capabilityGroup
        capabilityGroup.applyGroupState(true)
        Logger.debug("active capability group: ${this.capabilityGroup}")

        makeCapabilityItems()
    }

    open fun onCapabilityGroupChanging() {}

    fun updateCapabilityState(capabilityType: CapabilityType, enabled: Boolean) {
        CapabilityStateUpdater(capabilityStates).update(capabilityGroup, capabilityType, enabled)
    }

    fun publishUiState() {
        // Sorts in place by item.orderValue in ascending order; the published lists are toList
        // copies, so later clears do not change an emitted state.
        if (capabilityItems.size > 1) capabilityItems.sortWith(OrderComparator())
        _uiState.value = ViewState.Success(
            capabilityGroups.toList() to capabilityItems.toList()
        )
    }

    fun setCapabilityValue(capabilityType: CapabilityType, value: String) {
        actionCloneManager.setCapabilityValue(capabilityType, value)
    }

    fun updateCapabilityEnabled(capabilityType: CapabilityType, enabled: Boolean) {
        actionCloneManager.setCapabilityEnabled(capabilityType, enabled)
        // Only enabling triggers a config update for the capability found in the active group; the
        // items are rebuilt in both cases.
        if (enabled) {
            val capability = capabilityGroup?.findCapability(capabilityType)
            capability?.let {
                CapabilityConfigUpdater(actionCloneManager, capabilityGroup, supportedCapabilities).update(
                    it
                )
            }
        }
        makeCapabilityItems()
    }

    fun sendCapabilityCommand(capabilityType: CapabilityType, value: String) {
        actionCloneManager.selectCommand(capabilityType, value)
    }

    fun onBackButtonPressed(backButtonPressCallback: () -> Unit) {
        // Configuration is reloaded before the caller's callback runs.
        reloadConfiguration()
        backButtonPressCallback()
    }

    internal fun cancelActions() {
        // Before the first configuration update there is no manager, so this does nothing.
        if (!this::actionCloneManager.isInitialized) return
        actionCloneManager.updateDeviceAction()
    }

    private class OrderComparator : Comparator<ViewItem> {
        override fun compare(o1: ViewItem, o2: ViewItem): Int {
            return compareValues(o1.item.orderValue, o2.item.orderValue)
        }
    }
}
