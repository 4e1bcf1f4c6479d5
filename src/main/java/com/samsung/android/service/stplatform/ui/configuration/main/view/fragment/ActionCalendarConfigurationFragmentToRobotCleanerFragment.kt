/*
 * Holds the three arguments for the navigation action
 * action_calendarConfigurationFragment_to_robotCleanerFragment and hands them to the navigation
 * library on request. A caller builds the object and passes it to a NavController, which takes
 * actionId to pick the route and arguments to get the payload. Each read of arguments builds a new
 * Bundle from the stored properties, so nothing is cached between navigations.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

/**
 * Directions for action
 * [com.samsung.android.service.stplatform.R.id.action_calendarConfigurationFragment_to_robotCleanerFragment]
 *
 * @property packageName Type: [String]
 *
 * @property deviceItem Type: [com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem]
 *
 * @property configurationGroupType Type: [com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType]
 *
 */
public data class ActionCalendarConfigurationFragmentToRobotCleanerFragment(
  public val packageName: String,
  public val deviceItem: DeviceItem,
  public val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
  /**
   * Fixed resource id of the action; it must match an action declared in the navigation graph
   * reachable from the current destination, or the NavController cannot resolve the route.
   */
  override val actionId: Int =
      com.samsung.android.service.stplatform.R.id.action_calendarConfigurationFragment_to_robotCleanerFragment


  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("package_name", this.packageName)
    // The branch is chosen by testing the declared class, not the instance at hand; Parcelable is
    // tested first, so a class implementing both interfaces is stored with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
      result.putParcelable("device_item", this.deviceItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
      result.putSerializable("device_item", this.deviceItem as Serializable)
    } else {
      // Reached only when the class implements neither interface; the partly filled Bundle is
      // dropped and the caller gets the exception instead of any arguments.
      throw UnsupportedOperationException(DeviceItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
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
