package app.preferences.keys

import app.data.db.DevicePolicy
import app.policy.AppPolicyEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.capability.CapabilityPolicy
import kotlinx.coroutines.flow.Flow

/** Which packages may use the platform and what they may do (the policy database). */
interface PolicyRepository {
    suspend fun clearAllTables()

    /** Every app policy, emitted again when the policies change. */
    fun getAllAppPolicies(): Flow<List<AppPolicyEntity>?>

    /** The capabilities each device type offers (the device_capabilities table). */
    suspend fun getDevicePolicies(): List<DevicePolicy>

    suspend fun getAllDeviceCapabilities(): List<String>

    /** The commands the package may send; 0 for a package not listed. */
    suspend fun getAllowedCommand(packageName: String): Int

    suspend fun getAppPolicyByPackageName(packageName: String): AppPolicyEntity?

    suspend fun getMandatoryCapabilityByPackageName(packageName: String): CapabilityPolicy?

    suspend fun insertDefaultPolicy()

    suspend fun isAccessiblePackage(packageName: String): Boolean
}
