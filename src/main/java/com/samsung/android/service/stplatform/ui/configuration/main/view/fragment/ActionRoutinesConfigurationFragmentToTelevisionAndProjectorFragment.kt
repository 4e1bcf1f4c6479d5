/*
 * Holds the navigation action from the routines configuration screen to the television and
 * projector screen, together with the package name, device item and configuration group type it
 * forwards. The arguments property is computed on demand. It writes the package name under
 * "package_name", then stores "device_item" and "configuration_group_type" with putParcelable or
 * putSerializable according to what their declared types implement. actionId is read from
 * ConfigurationViewIds once at construction, while arguments is rebuilt on every read, so each
 * read yields its own Bundle.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import java.io.Serializable

data class ActionRoutinesConfigurationFragmentToTelevisionAndProjectorFragment(
    val packageName: String,
    val deviceItem: DeviceItem,
    val configurationGroupType: ConfigurationGroupType,
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("package_name", this@ActionRoutinesConfigurationFragmentToTelevisionAndProjectorFragment.packageName)
            // Parcelable is preferred and Serializable is the fallback. With neither, the throw
            // below fires on every read of arguments, because the test looks at the declared
            // class.
            if (Parcelable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                putParcelable("device_item", this@ActionRoutinesConfigurationFragmentToTelevisionAndProjectorFragment.deviceItem as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeviceItem::class.java)) {
                putSerializable("device_item", this@ActionRoutinesConfigurationFragmentToTelevisionAndProjectorFragment.deviceItem as Serializable)
            } else {
                throw UnsupportedOperationException(DeviceItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                // The cast is needed because the static type is ConfigurationGroupType. This
                // branch runs only when that type implements Parcelable, so the cast then holds.
                putParcelable("configuration_group_type",
                        this@ActionRoutinesConfigurationFragmentToTelevisionAndProjectorFragment.configurationGroupType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)) {
                putSerializable("configuration_group_type",
                        this@ActionRoutinesConfigurationFragmentToTelevisionAndProjectorFragment.configurationGroupType)
            } else {
                throw UnsupportedOperationException(ConfigurationGroupType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override val actionId: Int = ConfigurationViewIds.action_routinesConfigurationFragment_to_televisionAndProjectorFragment
}
