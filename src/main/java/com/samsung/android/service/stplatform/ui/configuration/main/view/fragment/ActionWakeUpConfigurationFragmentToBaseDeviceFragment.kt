/*
 * Wraps the arguments of the action action_wakeUpConfigurationFragment_to_baseDeviceFragment for a
 * NavController. The caller supplies the package name, device item and configuration group type.
 * The NavController takes actionId as the route and arguments as the payload, which is built into
 * a new Bundle on every read. Each object type is written as Parcelable if its class allows, else
 * as Serializable.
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
 * [com.samsung.android.service.stplatform.R.id.action_wakeUpConfigurationFragment_to_baseDeviceFragment]
 *
 * @property packageName Type: [String]
 *
 * @property deviceItem Type: [com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem]
 *
 * @property configurationGroupType Type: [com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType]
 *
 */
public data class ActionWakeUpConfigurationFragmentToBaseDeviceFragment(
  public val packageName: String,
  public val deviceItem: DeviceItem,
  public val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
  /**
   * Resource id of the action in the navigation graph; the NavController looks it up from the
   * current destination.
   */
  override val actionId: Int =
      com.samsung.android.service.stplatform.R.id.action_wakeUpConfigurationFragment_to_baseDeviceFragment


  override val arguments: Bundle get() {
    val result = Bundle()
    // Stored as a plain string under "package_name"; the reading side must use the same key.
    result.putString("package_name", this.packageName)
    if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
      result.putParcelable("device_item", this.deviceItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
      result.putSerializable("device_item", this.deviceItem as Serializable)
    } else {
      throw UnsupportedOperationException(DeviceItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The cast below cannot fail once this check passes, because the check is on the declared
    // class of the property.
    if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
      result.putParcelable("configuration_group_type",
          this.configurationGroupType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
      result.putSerializable("configuration_group_type",
          this.configurationGroupType as Serializable)
    } else {
      // Unreachable for an enum class, since enums are Serializable; it fires only for a type that
      // implements neither interface.
      throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
