package com.samsung.android.service.stplatform.ui.configuration.call.viewmodel

import com.samsung.android.service.stplatform.entity.st.LocationVO
import ui.items.CallSettingDeviceViewItem

class CallSettingUIEvent(
    val callSettingDevices : List<CallSettingDeviceViewItem>,
    val locationMap : Map<String, LocationVO>
)
{
    // after the list reference check, equality falls back to identity
    override fun equals(other: Any?): Boolean
    {
        // Two separate instances are never equal, so StateFlow treats every new event as a change.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CallSettingUIEvent
        if (callSettingDevices !== other.callSettingDevices) return false
        return super.equals(other)
    }

    override fun hashCode(): Int
    {
        // Uses only the list, which keeps equal events with equal hashes.
        return callSettingDevices.hashCode()
    }

    override fun toString(): String
    {
        // Also prints the global isCallActive (the dimming state), which is not part of equality.
        return "CallSettingUIEvent(callSettingDevices=$callSettingDevices, locationMap=$locationMap, callSettingState=${CallViewModelState.isCallActive})"
    }
}
