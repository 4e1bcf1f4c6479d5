/*
 * Packages the navigation step from the routines sleep mode screen to the television and projector
 * screen, handing over a package name, a device item and a configuration group type.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem

data class ActionRoutinesSleepModeToTelevisionAndProjector(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavDirections {
    /**
     * Fixed for every instance; data class equality ignores it because only constructor values
     * take part.
     */
    override val actionId: Int = ConfigurationViewIds.action_routinesSleepModeFragment_to_televisionAndProjectorFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("package_name", packageName)
            putParcelable("device_item", deviceItem)
            // The group type is written with putSerializable, so it must be read back as a
            // Serializable under this same key.
            putSerializable("configuration_group_type", configurationGroupType)
        }

    override fun toString(): String =
        "ActionRoutinesSleepModeFragmentToTelevisionAndProjectorFragment(packageName=$packageName, deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
}
