/*
 * Carries the route from the wake-up configuration screen to the light screen as a NavDirections
 * value. Navigation code reads actionId to find the target and arguments to get a new Bundle with
 * the package name, device item and group type. On each read, both object arguments are checked by
 * declared class, Parcelable before Serializable, and the getter throws if a type fits neither.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

public data class ActionWakeUpToLight(
  public val packageName: String?,
  public val deviceItem: DeviceItem,
  public val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
  /**
   * actionId is not in the constructor, so copy keeps the same id and equality ignores it.
   */
  public override val actionId: Int = ConfigurationViewIds.action_wakeUpConfigurationFragment_to_lightFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("package_name", this.packageName)
      // The choice depends only on DeviceItem's declared type, not on the instance, so it is the
      // same for every call and every instance.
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
        // The exception surfaces when navigation reads arguments, not when this object is created;
        // an enum group type passes the Serializable branch.
        throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun toString(): String =
      "ActionWakeUpConfigurationFragmentToLightFragment(packageName=$packageName, deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
}
