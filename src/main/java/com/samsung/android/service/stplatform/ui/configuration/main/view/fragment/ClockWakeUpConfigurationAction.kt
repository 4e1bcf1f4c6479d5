/*
 * Holds a configuration group type, a title and a package name for the navigation action from the
 * configuration controller screen to the wake-up configuration screen, and turns them into a
 * Bundle when arguments is read. The destination must read the keys "title", "package_name" and
 * "configuration_group_type". The hashCode override uses the same three properties that the data
 * class's equals compares, so equal instances still give equal hash codes. The toString override
 * replaces the default text with a label and the three properties.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import java.io.Serializable

data class ClockWakeUpConfigurationAction1 (
	public val configurationGroupType: ConfigurationGroupType,
	public val title: String,
	public val packageName: String
) : NavDirections {
	/**
	 * The id is the same for every instance, whatever the title or package name.
	 */
	override val actionId: Int  = ConfigurationViewIds.action_configurationControllerFragment_to_wakeUpConfigurationFragment

  override val arguments: Bundle
    get() {
    // The getter builds a new Bundle on each access.
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("package_name", this.packageName)
    // Only the group type needs the interface test. The title and package name are plain Strings,
    // so putString is enough for them.
    if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
      result.putParcelable("configuration_group_type", this.configurationGroupType as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
      result.putSerializable("configuration_group_type", this.configurationGroupType as
          Serializable)
    } else {
      // This is reached only if ConfigurationGroupType implements neither interface. An enum would
      // be Serializable and avoid it.
      throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  // Hashes and prints in the order title, packageName, configurationGroupType
  override fun hashCode(): Int =
      (title.hashCode() * 31 + packageName.hashCode()) * 31 + configurationGroupType.hashCode()

  /**
   * The text is built by plain concatenation, so the property values appear exactly as their own
   * toString renders them.
   */
  override fun toString(): String =
      "ActionConfigurationControllerFragmentToWakeUpConfigurationFragment(title=" + title +
          ", packageName=" + packageName + ", configurationGroupType=" + configurationGroupType + ')'
}
