/*
 * Holds the arguments for one androidx.navigation step: a ConfigurationGroupType, a title and a
 * package name. The navigation component takes actionId as the route and arguments as the Bundle
 * given to the destination. The destination must read the values back under title, package_name
 * and configuration_group_type. equals, hashCode and toString all work on these same three values.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import java.io.Serializable

class ConfigurationControllerToRoutinesConfigurationAction(
    val configurationGroupType: ConfigurationGroupType,
    val title: String,
    val packageName: String
):
    NavDirections {
    override val arguments: Bundle
        get() {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("package_name", this.packageName)
    // The group type is stored with putParcelable when its class implements Parcelable, otherwise
    // with putSerializable. If it implements neither, every read of arguments throws.
    if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
        result.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
        result.putSerializable("configuration_group_type", this.configurationGroupType as Serializable)
    } else {
        throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
}

    override val actionId: Int =
        ConfigurationViewIds.action_configurationControllerFragment_to_routinesConfigurationFragment

    /**
     * Fields are compared title first, then packageName, then configurationGroupType. Because of
     * the is-check, an instance of another action class with the same values is never equal.
     */
    override fun equals(`object`: Any?):Boolean {
        if(this === `object`) {
            return true
        }
        if(`object` !is ConfigurationControllerToRoutinesConfigurationAction) {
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
        // Example: title hash 2, packageName hash 0 and group hash 5 give 31*(62+0)+5 = 1927.
        return 31*(31*result+packageName.hashCode())+configurationGroupType.hashCode()
    }

    override fun toString():String {
        return "ActionConfigurationControllerFragmentToRoutinesConfigurationFragment(title=$title, packageName=$packageName, configurationGroupType=$configurationGroupType)"
    }
}
