/*
 * Rebuilds the fragment's three arguments from a Bundle and rejects any incomplete input. Each key
 * is read in turn, and the first one that is absent or holds null stops parsing with an
 * IllegalArgumentException. For the two object arguments, the code also checks that their types
 * are Parcelable or Serializable before reading them, and throws UnsupportedOperationException
 * otherwise.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.airpurifier

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class AirPurifierFragmentArgs(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType
) : NavArgs {
  companion object {
    /**
     * JvmStatic lets Java callers use fromBundle as a static method on the class.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): AirPurifierFragmentArgs {
      // Sets the bundle's class loader to this class's loader so that stored DeviceItem and
      // ConfigurationGroupType objects can be resolved when they are read.
      bundle.setClassLoader(AirPurifierFragmentArgs::class.java.classLoader)
      val __package_name : String?
      if (bundle.containsKey("package_name")) {
        __package_name = bundle.getString("package_name")
        if (__package_name == null) {
          throw IllegalArgumentException("Argument \"package_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"package_name\" is missing and does not have an android:defaultValue")
      }
      val __deviceItem : DeviceItem?
      if (bundle.containsKey("device_item")) {
        if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java) ||
            Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
          // The value is cast after reading, so a stored object of another type throws
          // ClassCastException here rather than the argument error.
          __deviceItem = bundle.get("device_item") as DeviceItem?
        } else {
          throw UnsupportedOperationException(DeviceItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__deviceItem == null) {
          throw IllegalArgumentException("Argument \"device_item\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device_item\" is missing and does not have an android:defaultValue")
      }
      val __configurationGroupType : ConfigurationGroupType?
      if (bundle.containsKey("configuration_group_type")) {
        // Java enums are Serializable, so an enum type passes this check.
        if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java) ||
            Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
          __configurationGroupType =
              bundle.get("configuration_group_type") as ConfigurationGroupType?
        } else {
          throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__configurationGroupType == null) {
          throw IllegalArgumentException("Argument \"configuration_group_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"configuration_group_type\" is missing and does not have an android:defaultValue")
      }
      // Reaching this line means all three values were checked as non-null, so they can be passed
      // to the non-null constructor.
      return AirPurifierFragmentArgs(__package_name, __deviceItem, __configurationGroupType)
    }
  }
}
