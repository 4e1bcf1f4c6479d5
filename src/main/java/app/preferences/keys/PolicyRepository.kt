package app.preferences.keys

import app.data.db.DevicePolicy
import app.network.PackagePolicyEntity
import app.policy.AppPolicyEntity

/** Which packages may use the platform and what they may do (the policy database). */
interface PolicyRepository {
    suspend fun clearAllTables()

    /** The capabilities each device type offers (the device_capabilities table). */
    suspend fun getDevicePolicies(): List<DevicePolicy>

    suspend fun getAllDeviceCapabilities(): List<String>

    /** The commands the package may send; 0 for a package not listed. */
    suspend fun getAllowedCommand(packageName: String): Int

    suspend fun getAppPolicyByPackageName(packageName: String): AppPolicyEntity?

    suspend fun getMandatoryCapabilityByPackageName(packageName: String): PackagePolicyEntity?

    suspend fun insertDefaultPolicy()

    suspend fun isAccessiblePackage(packageName: String): Boolean
}
