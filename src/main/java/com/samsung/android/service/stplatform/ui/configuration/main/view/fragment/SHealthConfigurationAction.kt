/*
 * Describes the navigation from the configuration controller fragment to the shealth alert
 * configuration fragment, carrying a title, a package name and a configuration group type in a
 * Bundle built on each read. hashCode and toString are written out, while equals stays generated.
 * If each field hash were 1, the hash would be (1*31+1)*31+1 = 993. Equal objects still hash alike
 * because the same three fields are used.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import java.io.Serializable

data class SHealthConfigurationAction(
    val configurationGroupType: ConfigurationGroupType,
    val title: String,
    val packageName: String,
) : NavDirections {
    override val actionId: Int
        get() = ConfigurationViewIds.action_configurationControllerFragment_to_shealthAlertConfigurationFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("package_name", this.packageName)
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                result.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                result.putSerializable("configuration_group_type", this.configurationGroupType as Serializable)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    // Hashes and prints in the order title, packageName, configurationGroupType
    override fun hashCode(): Int =
        (title.hashCode() * 31 + packageName.hashCode()) * 31 + configurationGroupType.hashCode()

    /**
     * The printed label is
     * ActionConfigurationControllerFragmentToShealthAlertConfigurationFragment, not the Kotlin
     * class name, so log searches must use that label.
     */
    override fun toString(): String =
        "ActionConfigurationControllerFragmentToShealthAlertConfigurationFragment(title=" + title +
            ", packageName=" + packageName + ", configurationGroupType=" + configurationGroupType + ')'
}
