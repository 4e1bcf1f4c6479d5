/*
 * Carries the package name and configuration group type for the action
 * action_calendarConfigurationFragment_to_sceneSelectionFragment, with no device item. A
 * NavController uses actionId to choose the route and reads arguments for the payload, which is
 * rebuilt into a fresh Bundle on each access.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import java.io.Serializable

/**
 * Directions for action
 * [com.samsung.android.service.stplatform.R.id.action_calendarConfigurationFragment_to_sceneSelectionFragment]
 *
 * @property packageName Type: [String]
 *
 * @property configurationGroupType Type: [com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType]
 *
 */
public data class ActionCalendarConfigurationFragmentToSceneSelectionFragment(
  public val packageName: String,
  public val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
  override val actionId: Int =
      com.samsung.android.service.stplatform.R.id.action_calendarConfigurationFragment_to_sceneSelectionFragment


  override val arguments: Bundle get() {
    val result = Bundle()
    // Whatever reads these arguments must use this same key, "package_name", to get the string
    // back.
    result.putString("package_name", this.packageName)
    // An enum class extends java.lang.Enum, which implements Serializable, so an enum type would
    // skip this branch and be stored by putSerializable below.
    if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
      result.putParcelable("configuration_group_type",
          this.configurationGroupType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
      result.putSerializable("configuration_group_type",
          this.configurationGroupType as Serializable)
    } else {
      throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
