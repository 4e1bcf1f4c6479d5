/*
 * Describes the route from the wake-up configuration screen to the network audio screen. It holds
 * a nullable package name, a device item and a group type. The navigation controller reads
 * actionId to pick the destination and reads arguments to pass those values on in a Bundle built
 * fresh on each read. Both object arguments are stored under fixed keys as Parcelable or
 * Serializable, chosen by their declared classes.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

public data class ActionWakeUpToNetworkAudio(
  public val packageName: String?,
  public val deviceItem: DeviceItem,
  public val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
  /**
   * The id must match the action that ConfigurationViewIds defines for this route; as a body
   * property it plays no part in equality or copy.
   */
  public override val actionId: Int = ConfigurationViewIds.action_wakeUpConfigurationFragment_to_networkAudioFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("package_name", this.packageName)
      if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
        // The cast to Parcelable succeeds because the class test above just confirmed the type;
        // with both interfaces present, the Parcelable path is taken.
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
      // The returned Bundle holds exactly three keys when both checks pass; otherwise the getter
      // throws before returning anything.
      return result
    }

  public override fun toString(): String =
      "ActionWakeUpConfigurationFragmentToNetworkAudioFragment(packageName=$packageName, deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
}
