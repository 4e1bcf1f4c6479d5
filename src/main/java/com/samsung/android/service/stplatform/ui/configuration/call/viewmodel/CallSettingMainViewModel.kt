/*
 * Drives the call-setting screen from one mutable item list. loadData fetches items from
 * userDataManager, carries over switch states from the previous list, and publishes. It then
 * refreshes online flags from device health and fills BLE MAC addresses, publishing again. The
 * shared flags CallViewModelState.isCallMuted and isCallActive track loading and the five-enabled
 * limit, and notifyViewItem applies that limit as dimming. updateCallSettingData persists a copy
 * of the list off the main thread.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ui.items.CallSettingDeviceViewItem
import android.content.Context
import app.resources6.StringResourceIds2
import com.samsung.android.service.stplatform.domain.usecase.devicedata.GetDevicesBleMacDataUseCase
import com.samsung.android.service.stplatform.domain.usecase.status.ByDeviceIdsList
import com.samsung.android.service.stplatform.domain.usecase.status.GetDeviceHealthUseCase
import com.bratelor.smartclient.restclient.model.device.DeviceHealthData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.logging.RegistryHolder
import analytics.ActivityHelper
import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.SwitchLevelViewModel

/**
 * This is the main view model for call setting page
 */
class CallSettingMainViewModel(
    val context : Context,
    val getDevicesBleMacDataUseCase : GetDevicesBleMacDataUseCase,
    val getDeviceHealthUseCase : GetDeviceHealthUseCase,
    val userDataManager : CallSettingUserDataManager,
) : ViewModel() {
    private var dataLoaded : Boolean = false
    /**
     * Single working list that every method mutates; notifyViewItem publishes copies of it.
     */
    val items: ArrayList<CallSettingDeviceViewItem> = ArrayList()
    /**
     * Holds the SwitchLevelViewModel object until the first notifyViewItem replaces it with a
     * Loaded CallSettingUIEvent.
     */
    val itemsState = MutableStateFlow<BaseViewModel>(SwitchLevelViewModel.INSTANCE)
    val uiState : StateFlow<BaseViewModel> = itemsState.asStateFlow()

    init
    {
        // reset service call active status
        CallViewModelState.isCallActive = false
        if ( ! dataLoaded )
        {
            // Stays true until loadData finishes both lookups and clears it.
            CallViewModelState.isCallMuted = true
            dataLoaded = true
        }

        initData()
    }

    /**
     * initialize the items of viewmodel
     */
    fun initData() {
        viewModelScope.launch {
            loadData()
        }
    }

    suspend fun loadData()
    {
        val loadedItems = userDataManager.loadUserData()

        // A reload keeps the user's current switch choices: a device switched on here stays on
        // even if the freshly loaded item says off.
        val oldItemsMap = items.associateBy { it.callSettingDevice.deviceId }
        loadedItems.forEach { newItem ->
            oldItemsMap[newItem.callSettingDevice.deviceId]?.let { oldItem ->
                newItem.switchStatus = oldItem.switchStatus
            }
        }

        items.clear()
        items.addAll(loadedItems)

        // Publishes once before the health and BLE calls so the list appears without waiting for
        // them.
        notifyViewItem()

        // check device health
        val deviceHealthes = getDeviceHealthUseCase.getDeviceHealth(
            ByDeviceIdsList( items.map { it.callSettingDevice.deviceId })
        )
        deviceHealthes.forEach { health ->
            items.firstOrNull { it.callSettingDevice.deviceId == health.deviceId }?.callSettingDevice?.apply {
                // Any status other than ONLINE marks the device offline. Devices absent
                // from the health result keep their previous flag.
                isOnline = health.status == DeviceHealthData.Status.ONLINE
            }
        }
        val onlineBleDevices = items.filter { it.callSettingDevice.isBleRequired() }
        // With no device needing BLE, the MAC lookup is skipped and loading ends here.
        if ( onlineBleDevices.isEmpty() )
        {
            CallViewModelState.isCallMuted = false
            notifyViewItem()
            return
        }

        // fetch BLE MAC addresses of the devices that require BLE
        val deviceIds = onlineBleDevices.map { it.callSettingDevice.deviceId }
        val result = getDevicesBleMacDataUseCase.getDeviceBleMacs(deviceIds)
        result.keys.forEach { id ->
            items.firstOrNull { it.callSettingDevice.deviceId == id }?.callSettingDevice?.apply {
                // Only ids returned by the use case are touched; a null address is stored as an
                // empty string.
                bleMacAddress = result[id] ?: ""
            }
        }

        CallViewModelState.isCallMuted = false
        notifyViewItem()
    }

    fun enableDevice(enable: Boolean, viewItem : CallSettingDeviceViewItem)
    {
        // Counts taken before and after the change decide whether the call-active flag crosses the
        // limit of five.
        val currentEnabledCount = items.count { it.switchStatus }

        // The passed item may be a separate object from the one in items, so both are updated.
        viewItem.switchStatus = enable
        items.firstOrNull { it.callSettingDevice.deviceId == viewItem.callSettingDevice.deviceId }?.apply {
            switchStatus = enable
        }

        val newEnablesCount = items.count { it.switchStatus }

        val logger = RegistryHolder.logger
        logger.log("enableDevice ... $enable, $currentEnabledCount, $newEnablesCount")
        if (enable)
        {
            // Example: four enabled, one more switched on gives five, so isCallActive becomes
            // true.
            if (newEnablesCount >= 5)
            {

                CallViewModelState.isCallActive = true
                logger.log("dim is needed")
            }
        }
        else
        {
            // Only turning one off from exactly five clears the flag; from six, it stays set.
            if (currentEnabledCount == 5)
            {
                CallViewModelState.isCallActive = false
                logger.log("undim is needed")
            }
        }

        notifyViewItem()

        // Event value is 1 for switching on and 0 for off, tagged with the device type.
        ActivityHelper.sendEventLog(context, StringResourceIds2.call_setting_screen, StringResourceIds2.event_call_device_select, if (enable) 1L else 0L, mapOf(
            Pair("Device Type", viewItem.callSettingDevice.deviceType)
        ))
    }

    /**
     * change items according to current status of switches. If 5 or more switches are enabled, others will be dimmed.
     * send the new list to view model state flow
     */
    fun notifyViewItem() {
        viewModelScope.launch {
            val enabledDevices = items.count { it.switchStatus }
            // Below five enabled, every item is undimmed; at five or more, only switched-off items
            // are dimmed, so five on and three off dims those three.
            if (enabledDevices < 5) {
                items.forEach { it.isDimmed = false }
            } else {
                items.forEach {
                    if (!it.switchStatus) {
                        it.isDimmed = true
                    }
                }
            }
            // toList hands collectors a copy so later edits to items do not change an emitted
            // event.
            itemsState.value =
                Loaded(
                    CallSettingUIEvent(
                        items.toList(),
                        userDataManager.getLocationMap(),
                    ),
                )
        }
    }

    fun updateCallSettingData() {
        // The list is copied before launching so later edits to items do not alter what gets
        // stored; the item objects themselves are still shared.
        val snapshot = ArrayList(items)
        // This scope is not tied to the ViewModel, so the store keeps running after the screen is
        // cleared.
        CoroutineScope(Dispatchers.IO).launch {
            userDataManager.storeUserData(snapshot)
        }
    }
}
