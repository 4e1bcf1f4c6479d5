/*
 * A navigation direction that pairs one fixed action id with a Bundle holding three values: the
 * package name, the chosen device item and the configuration group type, each stored under its own
 * fixed key.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem

data class ActionRoutinesSleepModeFragmentToSwitchAndPlugFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
    override val actionId: Int =
        ConfigurationViewIds.action_routinesSleepModeFragment_to_switchAndPlugFragment

    /**
     * A new Bundle is built on each read, so edits made to one returned Bundle are not seen by the
     * next read.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("package_name", packageName)
            putParcelable("device_item", deviceItem)
            putSerializable("configuration_group_type", configurationGroupType)
        }
}
