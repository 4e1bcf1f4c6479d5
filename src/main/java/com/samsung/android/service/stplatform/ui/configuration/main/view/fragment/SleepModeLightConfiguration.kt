/*
 * Defines the navigation action from the routines sleep-mode screen to the light screen. The
 * caller supplies a nullable package name, a device item and a group type. The navigation
 * controller then reads actionId for the destination and arguments for a Bundle holding the three
 * values under "package_name", "device_item" and "configuration_group_type". The Bundle is rebuilt
 * on each read, and each object argument is typed by its declared class.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

public data class ActionRoutinesSleepModeToLight(
  public val packageName: String?,
  public val deviceItem: DeviceItem,
  public val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
  /**
   * This id comes from ConfigurationViewIds and is fixed per class; it is left out of the
   * data-class equality, which covers only the three constructor properties.
   */
  public override val actionId: Int = ConfigurationViewIds.action_routinesSleepModeFragment_to_lightFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("package_name", this.packageName)
      // The test looks at the DeviceItem class itself, so all instances take the same branch; when
      // a class is both Parcelable and Serializable, the Parcelable path is used.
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
        throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * The text lists all three constructor values under a label naming the two fragments, so log
   * output shows that label instead of the class name.
   */
  public override fun toString(): String =
      "ActionRoutinesSleepModeFragmentToLightFragment(packageName=$packageName, deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
}
