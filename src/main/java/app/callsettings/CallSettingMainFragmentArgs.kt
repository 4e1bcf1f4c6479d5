/*
 * Holds the three navigation arguments of the call-setting main screen and rebuilds them from a
 * Bundle under the keys "package_name", "configuration_group_type" and "device_id". fromBundle
 * requires all three keys to be present. packageName and configurationGroupType must also be
 * non-null, while deviceId may be null as long as its key exists. equals, hashCode and toString
 * cover the same three fields, so two instances compare by value.
 */
package app.callsettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import java.io.Serializable

class CallSettingMainFragmentArgs(
    configurationGroupType: ConfigurationGroupType,
    packageName: String,
    deviceId: String?,
) : NavArgs {
    @JvmField
    val packageName: String

    @JvmField
    val configurationGroupType: ConfigurationGroupType

    @JvmField
    val deviceId: String?

    init {
        this.packageName = packageName
        this.configurationGroupType = configurationGroupType
        this.deviceId = deviceId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CallSettingMainFragmentArgs) {
            return false
        }
        if (packageName != other.packageName) {
            return false
        }
        // This compares by reference, not equals(), so two equal but distinct instances make the
        // args unequal.
        if (configurationGroupType !== other.configurationGroupType) {
            return false
        }
        return if (deviceId != other.deviceId) {
            false
        } else true
    }

    /**
     * Computes ((packageName hash * 31) + type hash) * 31 + deviceId hash, with 0 for a null
     * deviceId. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        return (packageName.hashCode() * 31 + configurationGroupType.hashCode()) * 31 +
            (if (deviceId != null) deviceId.hashCode() else 0)
    }

    override fun toString(): String {
        return "CallSettingMainFragmentArgs(packageName=" + packageName + ", configurationGroupType=" + configurationGroupType + ", deviceId=" + deviceId + ')'
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallSettingMainFragmentArgs {
            // Uses this class's loader so the bundle can unparcel the stored
            // ConfigurationGroupType.
            bundle.setClassLoader(CallSettingMainFragmentArgs::class.java.getClassLoader())
            val packageName: String
            packageName = if (bundle.containsKey("package_name")) {
                val value = bundle.getString("package_name")
                    ?: throw IllegalArgumentException("Argument \"package_name\" is marked as non-null but was passed a null value.")
                value
            } else {
                throw IllegalArgumentException("Required argument \"package_name\" is missing and does not have an android:defaultValue")
            }
            val configurationGroupType: ConfigurationGroupType
            if (bundle.containsKey("configuration_group_type")) {
                // The type is checked for Parcelable or Serializable before the value is read, and
                // fails with UnsupportedOperationException otherwise.
                if (!Parcelable::class.java.isAssignableFrom(ConfigurationGroupType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ConfigurationGroupType::class.java)
                ) {
                    throw java.lang.UnsupportedOperationException(
                        ConfigurationGroupType::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The cast to a nullable type throws ClassCastException if the stored value has
                // another type. A stored null becomes IllegalArgumentException.
                configurationGroupType =
                    bundle.get("configuration_group_type") as ConfigurationGroupType?
                        ?: throw IllegalArgumentException("Argument \"configuration_group_type\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"configuration_group_type\" is missing and does not have an android:defaultValue")
            }
            // A missing key throws, but a key stored with a null value yields a null deviceId.
            val deviceId: String?
            deviceId = if (bundle.containsKey("device_id")) {
                bundle.getString("device_id")
            } else {
                throw IllegalArgumentException("Required argument \"device_id\" is missing and does not have an android:defaultValue")
            }
            // The constructor takes configurationGroupType first, unlike the order in which the
            // values are read.
            return CallSettingMainFragmentArgs(configurationGroupType, packageName, deviceId)
        }
    }
}
