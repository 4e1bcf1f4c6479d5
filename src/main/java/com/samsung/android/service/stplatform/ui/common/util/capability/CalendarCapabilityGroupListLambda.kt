/*
 * Picks capability groups by device type. Television and Projector each get their own no-group
 * list, three other types share volumeOnlyCapabilityGroups, and any other type gets an empty list.
 */
package com.samsung.android.service.stplatform.ui.common.util.capability

import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import com.samsung.android.service.stplatform.ui.common.util.capability.CapabilityGroupListProvider as GetCapabilityGroupList

internal val calendarCapabilityGroupList: (DeviceType) -> List<CapabilityGroup> = { deviceType ->
    when (deviceType) {
        DeviceType.Television -> GetCapabilityGroupList.televisionNoGroupCapabilityGroups
        DeviceType.Projector -> GetCapabilityGroupList.projectorNoGroupCapabilityGroups
        // These three types share one result, so types such as Light or Blind fall through to else
        // and get nothing.
        DeviceType.AirConditioner,
        DeviceType.RobotCleaner,
        DeviceType.NetworkAudio ->
            GetCapabilityGroupList.volumeOnlyCapabilityGroups
        else -> emptyList()
    }
}
