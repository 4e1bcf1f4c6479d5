package com.samsung.android.service.stplatform.ui.configuration.call.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ui.items.CallSettingDeviceViewItem

/**
 * This is the main view model for call setting page
 */
class CallSettingMainViewModel : ViewModel() {
    private lateinit var items: ArrayList<CallSettingDeviceViewItem>
    private lateinit var itemsState: MutableStateFlow<Loaded>
    private lateinit var userDataManager: CallSettingUserDataManager

    /**
     * initialize the items of viewmodel
     */
    fun initData() {
        viewModelScope.launch {
            loadData()
        }
    }

    /**
     * change items according to current status of switches. If 5 or more switches are enabled, others will be dimmed.
     * send the new list to view model state flow
     */
    fun notifyViewItem() {
        // items, itemsState and userDataManager must be assigned first. An unset lateinit property
        // throws when this coroutine reads it.
        viewModelScope.launch {
            val enabledDevices = items.count { it.switchStatus }
            // Below five enabled, nothing is dimmed. At five or more, only switched-off items are
            // dimmed. For example, 5 of 8 on dims 3.
            if (enabledDevices < 5) {
                items.forEach { it.isDimmed = false }
            } else {
                items.forEach {
                    if (!it.switchStatus) {
                        it.isDimmed = true
                    }
                }
            }
            // toList() copies the list, but its elements are the same objects mutated above.
            itemsState.value =
                Loaded(
                    CallSettingUIEvent(
                        items.toList(),
                        this.userDataManager.getLocationMap(),
                    ),
                )
        }
    }

    /**
     * update the preferences in repository with the changes made in view model.
     */
    fun updateCallSettingData() {
        viewModelScope.launch {
            this.userDataManager.storeUserData(
                callSettingDeviceViewItems = items,
            )
        }
    }
}
