/*
 * Picks capability groups for a device type, and uses the package name only to split Light.
 * Television and Projector get a list built on each call by
 * televisionAndProjectorCapabilityGroupList, the other listed types take provider properties, and
 * unlisted types get an empty list.
 */
package com.samsung.android.service.stplatform.ui.common.util.capability

import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import com.samsung.android.service.stplatform.ui.common.util.capability.CapabilityGroupListProvider as GetCapabilityGroupList

internal val capabilityGroupList: (String, DeviceType) -> List<CapabilityGroup> = { packageName, deviceType ->
    when (deviceType) {
        // Both types go through one builder, which only changes the control group's label between
        // them.
        DeviceType.Television,
        DeviceType.Projector -> televisionAndProjectorCapabilityGroupList(deviceType)

        // Only Light depends on the caller. When packageName equals SMART_VIEW's fullName it gets
        // switchCapabilityGroups, and any other package name gets televisionCapabilityGroups.
        DeviceType.Light ->
            if (packageName == PackageName.SMART_VIEW.fullName) {
                GetCapabilityGroupList.switchCapabilityGroups
            } else {
                GetCapabilityGroupList.televisionCapabilityGroups
            }

        DeviceType.Blind -> GetCapabilityGroupList.windowShadeCapabilityGroups
        DeviceType.AirPurifier -> GetCapabilityGroupList.fanCapabilityGroups
        DeviceType.AirConditioner -> GetCapabilityGroupList.airConditionerCapabilityGroups
        DeviceType.NetworkAudio -> GetCapabilityGroupList.speakerCapabilityGroups
        DeviceType.RobotCleaner -> GetCapabilityGroupList.robotCleanerCapabilityGroups
        DeviceType.SmartPlug -> GetCapabilityGroupList.levelCapabilityGroups
        DeviceType.Switch -> GetCapabilityGroupList.levelCapabilityGroupsAlias
        else -> emptyList()
    }
}
