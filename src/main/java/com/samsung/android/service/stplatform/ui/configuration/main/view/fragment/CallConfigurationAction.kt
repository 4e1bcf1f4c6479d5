/*
 * A navigation direction that carries a configuration group type, a package name and an optional
 * device id into a Bundle under fixed keys, paired with one fixed action id.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds

/**
 * Equality is still generated from the three constructor properties, while hashCode and toString
 * below replace the generated ones.
 */
data class CallConfigurationAction(
    val configurationGroupType: ConfigurationGroupType,
    val packageName: String,
    val deviceId: String?,
) : NavDirections {
    override val actionId: Int =
        ConfigurationViewIds.action_configurationControllerFragment_to_callSettingMainFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("package_name", packageName)
            putSerializable("configuration_group_type", configurationGroupType)
            // deviceId may be null, and then the "device_id" key is stored with a null value.
            putString("device_id", deviceId)
        }

    // Hash and text follow the order packageName, configurationGroupType, deviceId
    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = result * 31 + configurationGroupType.hashCode()
        // A null deviceId adds 0, so with no device the result is (packageName hash * 31 + type
        // hash) * 31.
        result = result * 31 + (deviceId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionConfigurationControllerFragmentToCallSettingMainFragment(packageName=$packageName, configurationGroupType=$configurationGroupType, deviceId=$deviceId)"
}
