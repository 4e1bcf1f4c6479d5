/*
 * Describes one navigation action, from the routines sleep-mode screen to the blind screen, as a
 * NavDirections value. The navigation controller reads actionId to pick the destination and reads
 * arguments to hand over the package name, device item and group type under fixed string keys. The
 * Bundle is built anew on every read of arguments, so it always reflects the current property
 * values, and both object arguments go through the same Parcelable-then-Serializable check before
 * being stored.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

public data class ActionRoutinesSleepModeToBlind(
  public val packageName: String?,
  public val deviceItem: DeviceItem,
  public val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
  /**
   * actionId is not a constructor property, so the generated equals, hashCode and copy ignore it:
   * two instances with the same three arguments compare equal.
   */
  public override val actionId: Int = ConfigurationViewIds.action_routinesSleepModeFragment_to_blindFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("package_name", this.packageName)
      // The check runs on the declared class, not on the runtime object, so the same branch is
      // chosen on every call; Parcelable wins when a type implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
        result.putParcelable("device_item", this.deviceItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
        result.putSerializable("device_item", this.deviceItem as Serializable)
      } else {
        // This is thrown on every read of arguments if DeviceItem implements neither interface; an
        // enum type would pass the Serializable test instead, since java.lang.Enum implements
        // Serializable.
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

  public override fun toString(): String =
      "ActionRoutinesSleepModeFragmentToBlindFragment(packageName=$packageName, deviceItem=$deviceItem, configurationGroupType=$configurationGroupType)"
}
