/*
 * Holds the three required navigation arguments for the air conditioner screen and rebuilds them
 * from a Bundle. fromBundle reads package_name, device_item and configuration_group_type in that
 * order and stops at the first problem. A missing key or a null value throws
 * IllegalArgumentException. A declared type that is neither Parcelable nor Serializable throws
 * UnsupportedOperationException instead.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.airconditioner

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class AirConditionerFragmentArgs(
  val packageName: String,
  val deviceItem: DeviceItem,
  val configurationGroupType: ConfigurationGroupType
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AirConditionerFragmentArgs {
      // Unmarshalling the Parcelable or Serializable values needs the app's class loader; the
      // default loader may not find these classes.
      bundle.setClassLoader(AirConditionerFragmentArgs::class.java.getClassLoader())
      val __packageName : String?
      if (bundle.containsKey("package_name")) {
        __packageName = bundle.getString("package_name")
        if (__packageName == null) {
          throw IllegalArgumentException("Argument \"package_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"package_name\" is missing and does not have an android:defaultValue")
      }

      // Stays nullable until the null check below, which lets the final constructor call take it
      // as non-null.
      val __deviceItem : DeviceItem?
      if (bundle.containsKey("device_item")) {
        // Tests the declared class, not the stored value, so the same branch runs on every call.
        if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java) ||
            Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
          // A value stored under this key with an unrelated type makes the cast throw
          // ClassCastException rather than the messages here.
          __deviceItem = bundle.get("device_item") as DeviceItem?
          if (__deviceItem == null) {
            throw IllegalArgumentException("Argument \"device_item\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(DeviceItem::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device_item\" is missing and does not have an android:defaultValue")
      }

      val __configurationGroupType : ConfigurationGroupType?
      if (bundle.containsKey("configuration_group_type")) {
        if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java) ||
            Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
          __configurationGroupType = bundle.get("configuration_group_type") as ConfigurationGroupType?
          if (__configurationGroupType == null) {
            throw IllegalArgumentException("Argument \"configuration_group_type\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ConfigurationGroupType::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"configuration_group_type\" is missing and does not have an android:defaultValue")
      }

      // The arguments are reached only when all three checks passed, so each value is smart-cast
      // to its non-null type.
      return AirConditionerFragmentArgs(__packageName, __deviceItem, __configurationGroupType)
    }
  }
}
