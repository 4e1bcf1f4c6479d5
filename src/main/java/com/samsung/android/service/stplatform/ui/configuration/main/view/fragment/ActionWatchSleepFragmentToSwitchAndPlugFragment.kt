/*
 * Passes a package name, a device item and a configuration group type to the navigation action
 * held in actionId. Two instances with equal constructor values are equal, whatever actionId
 * holds. Each read of arguments yields a separate Bundle, so reading it twice costs two builds.
 * The keys "package_name", "device_item" and "configuration_group_type" must match what the
 * destination reads.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ActionWatchSleepFragmentToSwitchAndPlugFragment(val packageName: String, val deviceItem: DeviceItem, val configurationGroupType: ConfigurationGroupType) : NavDirections {
  override val actionId: Int = ConfigurationViewIds.action_watchSleepFragment_to_switchAndPlugFragment
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("package_name", this.packageName)
      // Choosing Parcelable over Serializable decides which Bundle getter the receiver must use
      // for "device_item".
      if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
        result.putParcelable("device_item", this.deviceItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
        result.putSerializable("device_item", this.deviceItem as Serializable)
      } else {
        // This throw comes before the group type is handled, and the partly filled Bundle is
        // dropped.
        throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }

      if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
        result.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
        // The uncast argument proves ConfigurationGroupType is Serializable at compile time. So
        // this branch runs unless the type is also Parcelable.
        result.putSerializable("configuration_group_type", this.configurationGroupType)
      } else {
        throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }

      return result
    }
}
