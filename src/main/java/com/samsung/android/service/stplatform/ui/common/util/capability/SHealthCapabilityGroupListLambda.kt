/*
 * Passes the configuration group type to a per-device builder for Television or Projector. Every
 * other device type yields an empty list, and the configuration group type is then ignored.
 */
package com.samsung.android.service.stplatform.ui.common.util.capability

import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup

internal val sHealthCapabilityGroupList: (DeviceType, ConfigurationGroupType) -> List<CapabilityGroup> = { deviceType, configurationGroupType ->
    when (deviceType) {
        DeviceType.Television -> sHealthTelevisionCapabilityGroupList(configurationGroupType)
        DeviceType.Projector -> sHealthProjectorCapabilityGroupList(configurationGroupType)
        else -> emptyList()
    }
}
