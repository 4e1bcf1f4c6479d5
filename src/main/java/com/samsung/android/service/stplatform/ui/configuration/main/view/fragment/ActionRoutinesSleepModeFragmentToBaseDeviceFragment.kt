/*
 * Supplies the package name, device item and configuration group type for the action
 * action_routinesSleepModeFragment_to_baseDeviceFragment. A NavController reads actionId to choose
 * the route and arguments to obtain the payload, which is built anew on each access from the
 * immutable properties. The only failure path is a type that implements neither Parcelable nor
 * Serializable.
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
 * [com.samsung.android.service.stplatform.R.id.action_routinesSleepModeFragment_to_baseDeviceFragment]
 *
 * @property packageName Type: [String]
 *
 * @property deviceItem Type: [com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem]
 *
 * @property configurationGroupType Type: [com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType]
 *
 */
public data class ActionRoutinesSleepModeFragmentToBaseDeviceFragment(
  public val packageName: String,
  public val deviceItem: DeviceItem,
  public val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
  /**
   * Constant per class; changing it to an id not declared from the current destination makes
   * navigation through this object fail.
   */
  override val actionId: Int =
      com.samsung.android.service.stplatform.R.id.action_routinesSleepModeFragment_to_baseDeviceFragment


  override val arguments: Bundle get() {
    val result = Bundle()
    // packageName is non-null by its Kotlin type, so the stored string is never null.
    result.putString("package_name", this.packageName)
    if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
      result.putParcelable("device_item", this.deviceItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
      result.putSerializable("device_item", this.deviceItem as Serializable)
    } else {
      // Thrown before configuration_group_type is examined, so a bad DeviceItem type is reported
      // first even if both types are unsupported.
      throw UnsupportedOperationException(DeviceItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
      result.putParcelable("configuration_group_type",
          this.configurationGroupType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
      // If ConfigurationGroupType is an enum class, this is the branch taken, since java.lang.Enum
      // implements Serializable.
      result.putSerializable("configuration_group_type",
          this.configurationGroupType as Serializable)
    } else {
      throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
