/*
 * Builds a single NO_GROUP capability group for a projector, taking its description resource from
 * SHealthResources.PROJECTOR keyed by configuration group type.
 */
package com.samsung.android.service.stplatform.ui.common.util.capability

import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.resource.SHealthResources
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType

/**
 * A missing key gives -1 instead of null, and each call creates new, empty command and capability
 * lists.
 */
internal val sHealthProjectorCapabilityGroupList: (ConfigurationGroupType) -> List<CapabilityGroup> = { configurationGroupType ->
    listOf(
        CapabilityGroup(
            SHealthResources.PROJECTOR.deviceMapDescriptionResId[configurationGroupType]
                ?: -1,
            CapabilityGroupType.NO_GROUP,
            mutableListOf(),
            mutableListOf()
        )
    )
}
