/*
 * Reads the policies held in PolicyDatabase and answers, for each package, whether it is listed
 * and with which allowed command value. Lookups run on Dispatchers.IO through safeCallWithContext
 * with null, false, 0 or an empty list as fallback. Both package checks rebuild their map from the
 * database on every call.
 */
package com.samsung.android.service.stplatform.data.repository.impl

import android.content.Context
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.PolicyDatabase
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil
import com.samsung.android.service.stplatform.util.PackageInfoUtil
import app.policy.AppPolicyEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import app.data.db.DevicePolicy
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.capability.CapabilityPolicy
import app.preferences.keys.PolicyRepository

internal class PolicyRepositoryImpl(
    private val context: Context,
    private val policyDatabase: PolicyDatabase,
) : BaseRepository(), PolicyRepository {
  override suspend fun clearAllTables() = callWithContext(Dispatchers.IO) { policyDatabase.clearAllTables() }

  override fun getAllAppPolicies(): Flow<List<AppPolicyEntity>?> =
      runAndLogFailure {
        val appPolicies = policyDatabase.appPolicyDao().getAllAppPolicies()
        // Each DAO list passes through FlowEmitterImpl, which copies every entity field by field
        // and re-emits the copies into this nullable-list flow.
        flow<List<AppPolicyEntity>?> { appPolicies.collect(FlowEmitterImpl(this)) }
      }.getOrElse { emptyFlow() }

  override suspend fun getAllDeviceCapabilities(): List<String> {
    return safeCallWithContext(Dispatchers.IO, emptyList()) {
      policyDatabase.deviceCapabilityDao().getAllDeviceCapabilities()
    }
  }

  override suspend fun getAllowedCommand(packageName: String): Int {
    // An unlisted package gets 0, and so does a failed query; with rows {"a" to 3}, "a" gives 3
    // and "b" gives 0.
    return safeCallWithContext(Dispatchers.IO, 0) { getAllowedCommandMapByVersion()[packageName] ?: 0 }
  }

  override suspend fun getAppPolicyByPackageName(packageName: String): AppPolicyEntity? {
    return safeCallWithContext(Dispatchers.IO, null) {
      policyDatabase.appPolicyDao().getAppPolicyByPackageName(packageName)
    }
  }

  override suspend fun getMandatoryCapabilityByPackageName(
      packageName: String
  ): CapabilityPolicy? {
    return safeCallWithContext(Dispatchers.IO, null) {
      policyDatabase.mandatoryCapabilityDao().getMandatoryCapabilityByPackageName(packageName)
    }
  }

  override suspend fun getDevicePolicies(): List<DevicePolicy> {
    return safeCallWithContext(Dispatchers.IO, emptyList()) {
      policyDatabase.deviceCapabilityDao().getDevicePolicies()
    }
  }

  override suspend fun insertDefaultPolicy() =
      callWithContext(Dispatchers.IO) { policyDatabase.writeLock.withLock { policyDatabase.insertDefaultPolicy() } }

  override suspend fun isAccessiblePackage(packageName: String): Boolean {
    return safeCallWithContext(Dispatchers.IO, false) {
      // Being listed is enough for access, so a package listed with allowed command 0 still passes
      // here.
      getAllowedCommandMapByVersion().containsKey(packageName)
    }
  }

  /**
   * Returns a map of package names available for the current app version and their allowed
   * command value. Test-only entries are kept only when [DeviceCapabilityUtil.isNonUserBuild]
   * is true.
   */
  private suspend fun getAllowedCommandMapByVersion(): Map<String, Int> {
    // The version is this app's own, not the version of the package being asked about.
    val packageName = context.packageName
    val appVersion = PackageInfoUtil.getAppVersionCode(context, packageName)
    val packagePolicyList =
        policyDatabase.packagePolicyDao().getAllPackageByVersion(appVersion)

    // associate keeps the last row for each name, so rows ("p", 1) then ("p", 2) map p to 2.
    return packagePolicyList
        .filter { it.name.isNotEmpty() }
        .filter { DeviceCapabilityUtil.isNonUserBuild() || !it.testOnly }
        .associate { it.name to it.allowedCommand }
  }
}
