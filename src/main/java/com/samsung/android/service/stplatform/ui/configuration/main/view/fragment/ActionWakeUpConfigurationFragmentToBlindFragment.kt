/*
 * Gives a NavController the route and arguments for the action
 * action_wakeUpConfigurationFragment_to_blindFragment. The caller sets the package name, device
 * item and configuration group type. actionId names the route, and arguments writes the three
 * values into a new Bundle under fixed keys on each read, so the destination can read them back by
 * those keys.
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
 * [com.samsung.android.service.stplatform.R.id.action_wakeUpConfigurationFragment_to_blindFragment]
 *
 * @property packageName Type: [String]
 *
 * @property deviceItem Type: [com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem]
 *
 * @property configurationGroupType Type: [com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType]
 *
 */
public data class ActionWakeUpConfigurationFragmentToBlindFragment(
  public val packageName: String,
  public val deviceItem: DeviceItem,
  public val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
  /**
   * Same for every instance; only the Bundle contents differ between instances.
   */
  override val actionId: Int =
      com.samsung.android.service.stplatform.R.id.action_wakeUpConfigurationFragment_to_blindFragment


  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("package_name", this.packageName)
    // Parcelable is tried before Serializable; a DeviceItem class implementing both ends up under
    // "device_item" via putParcelable.
    if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
      result.putParcelable("device_item", this.deviceItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
      result.putSerializable("device_item", this.deviceItem as Serializable)
    } else {
      throw UnsupportedOperationException(DeviceItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Handled after device_item, so the order of keys written is package_name, device_item,
    // configuration_group_type.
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
    // The Bundle is returned only when both object types passed a check; otherwise an
    // UnsupportedOperationException has already left the getter.
    return result
  }
}
