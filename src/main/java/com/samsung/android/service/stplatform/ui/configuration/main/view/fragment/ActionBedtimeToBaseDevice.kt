/*
 * Packages a navigation step from the bedtime configuration screen to the base device screen, with
 * the same three inputs and keys as the other bedtime actions.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem

data class ActionBedtimeToBaseDevice(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    override val actionId: Int = ConfigurationViewIds.action_bedtimeConfigurationFragment_to_baseDeviceFragment

    /**
     * Built fresh on each access from the current property values; nothing is cached between
     * reads.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("package_name", packageName)
            putParcelable("device_item", deviceItem)
            putSerializable("configuration_group_type", configurationGroupType)
        }

    /**
     * Returns a label built from the longer fragment names rather than the class name, followed by
     * the three values.
     */
    override fun toString(): String =
        "ActionBedtimeConfigurationFragmentToBaseDeviceFragment(packageName=$packageName, deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
}
