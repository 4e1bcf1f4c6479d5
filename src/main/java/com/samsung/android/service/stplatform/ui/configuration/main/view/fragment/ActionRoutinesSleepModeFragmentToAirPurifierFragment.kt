/*
 * Packages the arguments for the action action_routinesSleepModeFragment_to_airPurifierFragment so
 * a NavController can move along it. The caller fixes packageName, deviceItem and
 * configurationGroupType at construction; arguments then turns them into Bundle entries under
 * fixed string keys, choosing Parcelable or Serializable storage for each object type.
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
 * [com.samsung.android.service.stplatform.R.id.action_routinesSleepModeFragment_to_airPurifierFragment]
 *
 * @property packageName Type: [String]
 *
 * @property deviceItem Type: [com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem]
 *
 * @property configurationGroupType Type: [com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType]
 *
 */
public data class ActionRoutinesSleepModeFragmentToAirPurifierFragment(
  public val packageName: String,
  public val deviceItem: DeviceItem,
  public val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
  /**
   * Read by the NavController to find the action in the graph; it is the same for every instance,
   * whatever the properties hold.
   */
  override val actionId: Int =
      com.samsung.android.service.stplatform.R.id.action_routinesSleepModeFragment_to_airPurifierFragment


  /**
   * A computed getter: each access allocates a new Bundle, so a caller that changes one returned
   * Bundle does not affect later reads.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("package_name", this.packageName)
    // The test looks at DeviceItem's declared class, so every instance takes the same branch on
    // every call.
    if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
      result.putParcelable("device_item", this.deviceItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
      result.putSerializable("device_item", this.deviceItem as Serializable)
    } else {
      throw UnsupportedOperationException(DeviceItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Same rule as for device_item: Parcelable wins when both interfaces are present, otherwise
    // Serializable, otherwise the exception.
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
