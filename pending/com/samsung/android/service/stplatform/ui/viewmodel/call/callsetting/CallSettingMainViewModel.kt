/*
 * Keeps the list of call-setting device items for one screen and publishes copies of it through
 * viewItemFlow. Construction calls initData, which launches loadData. loadData fills items from
 * userDataManager, marks online status and BLE MAC addresses, and emits after each stage.
 * setDeviceEnabled flips one item, turns SceneService dimming on or off around the five-device
 * limit, and logs telemetry. Every change ends in notifyViewItem, which recomputes isSelectable
 * before emitting, while updateCallSettingData saves a copy of items on a scope not tied to the
 * view model.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.call.callsetting

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.domain.usecase.devicedata.GetDevicesBleMacDataUseCase
import com.samsung.android.service.stplatform.domain.usecase.status.DeviceHealthParams.DeviceHealthRequest
import com.samsung.android.service.stplatform.domain.usecase.status.GetDeviceHealthUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.AppLogger
import telemetry.CallSettingTelemetry
import uistate.ViewState

@SuppressLint("StaticFieldLeak")
class CallSettingMainViewModel(
    private val context: Context,
    private val getDevicesBleMacDataUseCase: GetDevicesBleMacDataUseCase,
    private val getDeviceHealthUseCase: GetDeviceHealthUseCase,
    private val userDataManager: CallSettingUserDataManager,
) : ViewModel() {

    /**
     * Working list shared by all methods; updateItems replaces it whole but carries over enabled
     * flags by deviceId.
     */
    private val items = mutableListOf<CallSettingViewItem>()
    private val viewItemState = MutableStateFlow<ViewState>(ViewState.Loading)
    /**
     * Stays true after the first load, so later initData(false) calls reload without turning
     * loading on; reset=true clears it.
     */
    private var initialized = false

    val viewItemFlow = viewItemState.asStateFlow()

    init {
        initData(false)
    }

    companion object {
        private const val MAX_ALLOW_DEVICE_COUNT = 5
    }

    fun setDeviceEnabled(isEnable: Boolean, viewItem: CallSettingViewItem) {
        // Counted before the change so that disabling from exactly five can be detected, e.g. 5
        // enabled down to 4 undims, 4 down to 3 does not.
        val previousEnabledCount = items.count { it.isEnabled }

        viewItem.isEnabled = isEnable
        // viewItem may be a different object from the list entry, so the entry with the same
        // deviceId is set too.
        items.firstOrNull { it.device.deviceId == viewItem.device.deviceId }
            ?.isEnabled = isEnable

        val currentEnabledCount = items.count { it.isEnabled }
        AppLogger.log("enableDevice ... $isEnable, $previousEnabledCount, $currentEnabledCount")

        if (isEnable) {
            // Literal 5 matches MAX_ALLOW_DEVICE_COUNT; enabling the fifth device turns dimming
            // on.
            if (currentEnabledCount >= 5) {
                SceneService.setDim(true)
                AppLogger.log("dim is needed")
            }
        } else {
            if (previousEnabledCount == MAX_ALLOW_DEVICE_COUNT) {
                SceneService.setDim(false)
                AppLogger.log("undim is needed")
            }
        }

        notifyViewItem()

        val enable = if (isEnable) 1L else 0L
        CallSettingTelemetry.log(context, enable, viewItem.device.deviceType)
    }

    fun initData(reset: Boolean) {
        // Dimming is cleared on every init before the data is loaded again.
        SceneService.setDim(false)

        if (reset) {
            initialized = false
        }

        if (initialized.not()) {
            SceneService.setLoading(true)
            initialized = true
        }

        viewModelScope.launch {
            loadData()
        }
    }

    private suspend fun loadData() {
        // load available devices with their saved settings from the user data manager
        val fetchItems = userDataManager.loadUserData()
        // First emission shows the loaded items before health and BLE data arrive.
        updateItems(fetchItems)
        notifyViewItem()

        /* Update Device Online Info */
        val deviceHealthRequest = DeviceHealthRequest(
            items.map {
                it.device.deviceId
            }
        )
        getDeviceHealthUseCase.fetchDeviceHealth(deviceHealthRequest)
            .onEach {
                // A health result is applied only to the item with the same deviceId; online is
                // true only for status "Online".
                items.firstOrNull { viewItem ->
                    viewItem.device.deviceId == it.deviceId
                }?.device?.online = it.status == "Online"
            }

        /* load ble mac address */
        val manufacturerBleRequired = items.filter { it.device.isBleRequired }
        // With no BLE-required device, loading ends here and the MAC lookup is skipped.
        if (manufacturerBleRequired.isEmpty()) {
            SceneService.setLoading(false)
            notifyViewItem()
            return
        }
        // ble mac address
        val bleMacAddresses = getDevicesBleMacDataUseCase.getDeviceBleMacMap(
            manufacturerBleRequired.map { it.device.deviceId }
        )
        bleMacAddresses.keys.forEach { deviceId ->
            val item = items.firstOrNull { it.device.deviceId == deviceId }
            // A device with no value in the map gets an empty address.
            item?.device?.bleMacAddress = bleMacAddresses[deviceId] ?: ""
        }

        SceneService.setLoading(false)
        notifyViewItem()
    }

    private fun notifyViewItem(): Job {
        return viewModelScope.launch {
            val enableItemCount = items.count { it.isEnabled }
            // Below the limit every item is unselectable; at or above it only disabled items are
            // set selectable, enabled items keep their flag. Example: 4 enabled gives all false, 5
            // enabled marks the other items true.
            if (enableItemCount < MAX_ALLOW_DEVICE_COUNT) {
                items.forEach {
                    it.isSelectable = false
                }
            } else {
                items.forEach {
                    if (!it.isEnabled) {
                        it.isSelectable = true
                    }
                }
            }

            // toList copies the list so later clear and addAll calls on items do not change an
            // emitted state; the item objects are still shared.
            viewItemState.value = ViewState.Success(
                PagedResultRepositoryContract(
                    items = items.toList(),
                    stateStore = userDataManager.readDeviceState(),
                    sceneService = SceneService,
                )
            )
        }
    }

    fun updateCallSettingData(): Job {
        // The copy is taken on the caller's thread before launching, so later edits do not reach
        // what is stored; the returned Job lets callers wait for the write.
        val snapshot = items.toList()
        return CoroutineScope(Dispatchers.IO).launch {
            userDataManager.storeUserData(snapshot)
        }
    }

    private fun updateItems(newItems: List<CallSettingViewItem>) {
        val updateTargets = mutableMapOf<String, CallSettingViewItem>()
        items.forEach {
            updateTargets[it.device.deviceId] = it
        }

        newItems.forEach {
            // Example: a held item A that is enabled keeps enabled even if the loaded A is not;
            // new ids keep their loaded value.
            if (updateTargets.containsKey(it.device.deviceId)) {
                val targetItem = updateTargets[it.device.deviceId]
                it.isEnabled = targetItem?.isEnabled ?: it.isEnabled
            }
        }

        items.clear()
        items.addAll(newItems)
    }
}
