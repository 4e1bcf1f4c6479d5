/*
 * Packs a package name, a device item and a configuration group type for the navigation action
 * that actionId names. The generated data-class members use only those three values. Every read of
 * arguments creates a new Bundle, filling "package_name" first, then "device_item", then
 * "configuration_group_type". Whichever branch stores each object decides how the receiving side
 * must read it back.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ActionConfigurationMainFragmentToBlindFragment(val packageName: String, val deviceItem: DeviceItem, val configurationGroupType: ConfigurationGroupType) : NavDirections {
  override val actionId: Int = ConfigurationViewIds.action_configurationMainFragment_to_blindFragment
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // packageName is a non-null String, so this key is always present with a value.
      result.putString("package_name", this.packageName)
      // Parcelable is tried before Serializable, so a DeviceItem implementing both is stored as a
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
        result.putParcelable("device_item", this.deviceItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
        result.putSerializable("device_item", this.deviceItem as Serializable)
      } else {
        throw UnsupportedOperationException(DeviceItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }

      if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
        result.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
        // ConfigurationGroupType must already be Serializable for this line to compile. That
        // leaves the exception below for a type that is neither.
        result.putSerializable("configuration_group_type", this.configurationGroupType)
      } else {
        throw UnsupportedOperationException(ConfigurationGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }

      return result
    }
}
