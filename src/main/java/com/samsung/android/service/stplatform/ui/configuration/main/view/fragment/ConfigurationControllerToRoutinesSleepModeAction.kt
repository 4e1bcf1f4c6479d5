/*
 * Packages a ConfigurationGroupType, a title and a package name as the arguments of one
 * androidx.navigation action, whose id comes from ConfigurationViewIds. A caller hands an instance
 * to the navigation component, which reads actionId and then arguments. The destination finds the
 * values under title, package_name and configuration_group_type. Value equality over the same
 * three fields lets two separately built instances compare equal.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import java.io.Serializable

class ConfigurationControllerToRoutinesSleepModeAction(
    val configurationGroupType: ConfigurationGroupType,
    val title: String,
    val packageName: String
):
    NavDirections {
    override val arguments: Bundle
        get() {
    // Each read of arguments yields a separate Bundle filled from the properties.
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("package_name", this.packageName)
    if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
        result.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
        result.putSerializable("configuration_group_type", this.configurationGroupType as Serializable)
    } else {
        // Reached when ConfigurationGroupType is neither Parcelable nor Serializable. Since the
        // test runs in the getter, the failure shows up only when navigation reads arguments.
        throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
}

    override val actionId: Int =
        ConfigurationViewIds.action_configurationControllerFragment_to_routinesSleepModeFragment

    override fun equals(`object`: Any?): Boolean {
        if(this === `object`) {
            return true
        }
        if(`object` !is ConfigurationControllerToRoutinesSleepModeAction) {
            return false
        }
        if(title != `object`.title) {
            return false
        }
        if(packageName != `object`.packageName) {
            return false
        }
        if(configurationGroupType != `object`.configurationGroupType) {
            return false
        }
        return true
    }

    override fun hashCode():Int {
        val result = title.hashCode()
        // Hashes are combined in the order title, packageName, configurationGroupType. Swapping
        // the title and packageName strings usually changes the result, because the title hash is
        // multiplied by 31 twice.
        return 31*(31*result+packageName.hashCode())+configurationGroupType.hashCode()
    }

    override fun toString():String {
        return "ActionConfigurationControllerFragmentToRoutinesSleepModeFragment(title=$title, packageName=$packageName, configurationGroupType=$configurationGroupType)"
    }
}
