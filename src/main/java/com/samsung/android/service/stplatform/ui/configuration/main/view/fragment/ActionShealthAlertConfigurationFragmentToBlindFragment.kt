/*
 * Describes the navigation action from the Shealth alert configuration screen to the blind screen,
 * holding a package name, a device item and a configuration group type. The navigation component
 * takes the constant action id and the Bundle from arguments. The Bundle keys "package_name",
 * "device_item" and "configuration_group_type" must match what the blind screen reads.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ActionShealthAlertConfigurationFragmentToBlindFragment(
	public val packageName: String,
	public val deviceItem: DeviceItem,
	public val configurationGroupType: ConfigurationGroupType
) : NavDirections {
	/**
	 * The action id is a constant from ConfigurationViewIds, the same for every instance.
	 */
	override val actionId: Int  = ConfigurationViewIds.action_shealthAlertConfigurationFragment_to_blindFragment

  override val arguments: Bundle
    get() {
    // Each read of arguments creates and fills a new Bundle.
    val result = Bundle()
    result.putString("package_name", this.packageName)
    // The type check is on the DeviceItem class, not on the runtime object. A type that is both
    // Parcelable and Serializable is stored with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
      result.putParcelable("device_item", this.deviceItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
      result.putSerializable("device_item", this.deviceItem as Serializable)
    } else {
      throw UnsupportedOperationException(DeviceItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The group type follows the same order. An enum goes through putSerializable, since Java
    // enums implement Serializable.
    if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
      result.putParcelable("configuration_group_type", this.configurationGroupType as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
      result.putSerializable("configuration_group_type", this.configurationGroupType as
          Serializable)
    } else {
      throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
