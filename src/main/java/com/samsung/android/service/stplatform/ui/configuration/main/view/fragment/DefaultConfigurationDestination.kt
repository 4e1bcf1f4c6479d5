/*
 * Models the route from the routines sleep-mode screen to the LED light status detail screen,
 * carrying only a nullable package name and a group type, with no device item. The arguments
 * getter builds a fresh Bundle on each call, storing the group type as Parcelable or, failing
 * that, Serializable.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import java.io.Serializable

public data class ActionRoutinesSleepModeToLedLightStatusDetail(
  public val packageName: String?,
  public val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
  public override val actionId: Int = ConfigurationViewIds.action_routinesSleepModeFragment_to_ledLightStatusDetailFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // A null package name is stored as a null value under the key, not left out.
      result.putString("package_name", this.packageName)
      if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
        result.putParcelable("configuration_group_type", this.configurationGroupType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
        result.putSerializable("configuration_group_type", this.configurationGroupType as
            Serializable)
      } else {
        // Thrown on each read of arguments if the group type's class is neither Parcelable nor
        // Serializable; enum types pass the Serializable test.
        throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun toString(): String =
      "ActionRoutinesSleepModeFragmentToLedLightStatusDetailFragment(packageName=$packageName, configurationGroupType=$configurationGroupType)"
}
