/*
 * Describes one navigation step to the calendar configuration screen, carrying a title, a package
 * name, a metadata string and a group type. A navigation controller reads actionId to choose the
 * route and arguments to build the Bundle the destination receives.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import java.io.Serializable

data class CalendarConfigurationAction(
    val title: String,
    val packageName: String,
    val metaData: String,
    val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
    /**
     * Fixed route identifier, so every instance navigates along the same action whatever its
     * property values.
     */
    override val actionId: Int =
        ConfigurationViewIds.action_configurationControllerFragment_to_calendarConfigurationFragment

    /**
     * Builds a new Bundle on each read, storing the three strings under snake_case keys that the
     * reading side must match exactly.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("title", title)
            result.putString("package_name", packageName)
            result.putString("meta_data", metaData)
            // The check tests the class, not the value, so every instance takes the same branch; a
            // Kotlin enum implements Serializable and lands in the second branch.
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                result.putParcelable("configuration_group_type", configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                result.putSerializable("configuration_group_type", configurationGroupType as Serializable)
            } else {
                throw UnsupportedOperationException("${ConfigurationGroupType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionConfigurationControllerFragmentToCalendarConfigurationFragment(title=$title, packageName=$packageName, metaData=$metaData, configurationGroupType=$configurationGroupType)"
}
