/*
 * Holds the navigation action from the calendar configuration screen to the switch-and-plug
 * screen. A caller builds it with a nullable package name, a device item and a group type and
 * passes it to the navigation controller, which reads actionId for the target and arguments for a
 * fresh Bundle. Each object argument is stored as Parcelable if its declared class allows it,
 * otherwise as Serializable, otherwise reading arguments fails.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

public data class ActionCalendarToSwitchAndPlug(
  public val packageName: String?,
  public val deviceItem: DeviceItem,
  public val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
  /**
   * The value comes from ConfigurationViewIds, so it must match the action id the navigation graph
   * declares for this route.
   */
  public override val actionId: Int = ConfigurationViewIds.action_calendarConfigurationFragment_to_switchAndPlugFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // A null packageName is still written: the key is present in the Bundle and maps to null, so
      // the receiver must handle a null package name.
      result.putString("package_name", this.packageName)
      if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
        result.putParcelable("device_item", this.deviceItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
        result.putSerializable("device_item", this.deviceItem as Serializable)
      } else {
        throw UnsupportedOperationException(DeviceItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The group type gets the same class-level test as the device item, so whether it is read
      // back as Parcelable or Serializable depends only on its type.
      if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
        result.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
        result.putSerializable("configuration_group_type", this.configurationGroupType as
            Serializable)
      } else {
        throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * The label names both fragments in full and differs from the class name, so log output shows
   * this label.
   */
  public override fun toString(): String =
      "ActionCalendarConfigurationFragmentToSwitchAndPlugFragment(packageName=$packageName, deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
}
