/*
 * Bundles the package name, device item and configuration group type for the action
 * action_configurationMainFragment_to_televisionAndProjectorFragment. The NavController reads
 * actionId to find the route and arguments to build the destination's inputs. Because the class is
 * a data class, two instances with equal properties are equal, while each read of arguments yields
 * a separate Bundle.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

/**
 * Directions for action [com.samsung.android.service.stplatform.R.id.action_configurationMainFragment_to_televisionAndProjectorFragment]
 *
 * @property packageName Type: [String]
 *
 * @property deviceItem Type: [com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem]
 *
 * @property configurationGroupType Type: [com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType]
 *
 */
public data class ActionConfigurationMainFragmentToTelevisionAndProjectorFragment(
  public val packageName: String,
  public val deviceItem: DeviceItem,
  public val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
  override val actionId: Int =
      com.samsung.android.service.stplatform.R.id.action_configurationMainFragment_to_televisionAndProjectorFragment


  override val arguments: Bundle get() {
    val result = Bundle()
    // The three keys written here, "package_name", "device_item" and "configuration_group_type",
    // are the contract with whatever reads the arguments; renaming one on only one side leaves
    // that value missing.
    result.putString("package_name", this.packageName)
    if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
      result.putParcelable("device_item", this.deviceItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
      result.putSerializable("device_item", this.deviceItem as Serializable)
    } else {
      throw UnsupportedOperationException(DeviceItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Runs only after device_item has been stored; if this check throws, that entry is lost as
    // well, since the Bundle is never returned.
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
    // On success the Bundle holds exactly three entries, one per constructor property, each
    // written once.
    return result
  }
}
