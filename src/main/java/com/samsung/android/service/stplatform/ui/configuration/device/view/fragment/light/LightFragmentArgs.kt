/*
 * Holds the three navigation arguments that the light configuration screen needs and rebuilds them
 * from a Bundle. fromBundle reads package_name, device_item and configuration_group_type in that
 * order. It throws on the first one that is missing or null, so it never creates an instance with
 * a null field. equals, hashCode and toString all use the same three fields, so two instances
 * built from equal values compare, hash and print alike.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.light

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

public class LightFragmentArgs(
  public val packageName: String,
  public val deviceItem: DeviceItem,
  public val configurationGroupType: ConfigurationGroupType,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LightFragmentArgs {
      // Sets the class loader before any read so that Parcelable values such as DeviceItem can be
      // unmarshalled with this app's classes.
      bundle.setClassLoader(LightFragmentArgs::class.java.classLoader)
      val __packageName : String?
      if (bundle.containsKey("package_name")) {
        // getString returns null both for a stored null and for a value that is not a String, so
        // either case ends in the exception below.
        __packageName = bundle.getString("package_name")
        if (__packageName == null) {
          throw IllegalArgumentException("Argument \"package_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"package_name\" is missing and does not have an android:defaultValue")
      }
      val __deviceItem : DeviceItem?
      if (bundle.containsKey("device_item")) {
        // Checks the declared class rather than the stored value, so the else branch is reached
        // only if DeviceItem implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java) ||
            Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
          // A stored value of another type fails this cast with ClassCastException, not the
          // IllegalArgumentException used for missing keys.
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
        // Same check as for device_item; an enum type passes because Java enums are Serializable.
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
      // Reached only when all three values are non-null, so the smart casts to non-null types
      // hold.
      return LightFragmentArgs(__packageName, __deviceItem, __configurationGroupType)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is LightFragmentArgs) return false
    // Fields are compared with ==, so the results depend on the equals of DeviceItem and
    // ConfigurationGroupType.
    if (this.packageName != other.packageName) return false
    if (this.deviceItem != other.deviceItem) return false
    if (this.configurationGroupType != other.configurationGroupType) return false
    return true
  }

  /**
   * Combines the field hashes with multiplier 31; for example, hashes 1, 2 and 3 give
   * (1*31+2)*31+3 = 1026. Because equals and hashCode use the same fields, equal objects always
   * hash alike.
   */
  public override fun hashCode(): Int {
    var result = packageName.hashCode()
    result = 31 * result + deviceItem.hashCode()
    result = 31 * result + configurationGroupType.hashCode()
    return result
  }

  public override fun toString(): String {
    return "LightFragmentArgs(" +
        "packageName=$packageName, " +
        "deviceItem=$deviceItem, " +
        "configurationGroupType=$configurationGroupType" +
        ")"
  }
}
