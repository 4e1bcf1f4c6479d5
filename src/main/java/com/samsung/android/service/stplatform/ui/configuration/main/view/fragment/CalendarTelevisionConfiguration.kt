/*
 * Wraps the route from the calendar configuration screen to the television-and-projector screen as
 * a NavDirections value. The navigation controller takes actionId to choose the target and
 * arguments to pass along the package name, device item and group type. Every read of arguments
 * creates a new Bundle, checking each object argument's declared class for Parcelable first and
 * Serializable second, and throws if neither fits.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

public data class ActionCalendarToTelevisionAndProjector(
  public val packageName: String?,
  public val deviceItem: DeviceItem,
  public val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
  /**
   * actionId sits in the class body and not in the constructor, so copy cannot change it and
   * equality does not depend on it.
   */
  public override val actionId: Int = ConfigurationViewIds.action_calendarConfigurationFragment_to_televisionAndProjectorFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("package_name", this.packageName)
      // Because DeviceItem::class.java is a fixed type, this branch choice is the same for every
      // instance; the cast that follows only succeeds because the test just passed for that type.
      if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
        result.putParcelable("device_item", this.deviceItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
        result.putSerializable("device_item", this.deviceItem as Serializable)
      } else {
        throw UnsupportedOperationException(DeviceItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
        result.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
        result.putSerializable("configuration_group_type", this.configurationGroupType as
            Serializable)
      } else {
        // Reached only when ConfigurationGroupType implements neither interface; the exception
        // then comes from the arguments getter, at navigation time, not at construction.
        throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun toString(): String =
      "ActionCalendarConfigurationFragmentToTelevisionAndProjectorFragment(packageName=$packageName, deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
}
