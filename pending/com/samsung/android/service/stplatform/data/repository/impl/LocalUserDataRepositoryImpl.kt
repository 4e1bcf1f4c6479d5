package com.samsung.android.service.stplatform.data.repository.impl

import com.samsung.android.service.stplatform.data.datasource.local.database.user.UserDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.k0_2
import app.preferences.keys.LocalUserDataRepository

/**
 * Writes use callWithContext, which takes no fallback value; single and list reads use
 * safeCallWithContext with a fallback matching their return type.
 */
internal class LocalUserDataRepositoryImpl(
    private val userDatabase: UserDatabase,
) : BaseRepository(), LocalUserDataRepository {
  override suspend fun clearAllTables() = callWithContext(k0_2.c) { userDatabase.clearAllTables() }

  override suspend fun getDeviceById(deviceId: String) =
      safeCallWithContext(k0_2.c, null) { userDatabase.deviceDao().getDeviceById(deviceId) }

  /**
   * The fallback is an empty list, so callers cannot tell whether no IDs matched or the call took
   * the fallback path.
   */
  override suspend fun getDevicesByIds(deviceIds: List<String>) =
      safeCallWithContext(k0_2.c, emptyList()) { userDatabase.deviceDao().getDevicesByIds(deviceIds) }

  /**
   * Each replaceAll goes through its own DAO call, so replacing devices and their attributes takes
   * two separate calls.
   */
  override suspend fun replaceAllDeviceAttributes(
      attributeEntities: List<DeviceAttributeEntity>,
  ) = callWithContext(k0_2.c) { userDatabase.deviceAttributeDao().replaceAll(attributeEntities) }

  override suspend fun replaceAllDevices(deviceEntities: List<DeviceEntity>) =
      callWithContext(k0_2.c) { userDatabase.deviceDao().replaceAll(deviceEntities) }

  override suspend fun replaceAllLocations(locationEntities: ArrayList<LocationEntity>) =
      callWithContext(k0_2.c) { userDatabase.locationDao().replaceAll(locationEntities) }

  override suspend fun replaceAllRules(ruleEntities: ArrayList<RuleEntity>) =
      callWithContext(k0_2.c) { userDatabase.ruleDao().replaceAll(ruleEntities) }

  override suspend fun replaceAllScenes(sceneEntities: ArrayList<SceneEntity>) =
      callWithContext(k0_2.c) { userDatabase.sceneDao().replaceAll(sceneEntities) }

  /**
   * If obtaining the Flow fails, an empty flow is returned, which completes at once with no items.
   * Errors raised later while collecting are not handled here.
   */
  override fun getDeviceAttributes(): Flow<List<DeviceAttributeEntity>> =
      runAndLogFailure { userDatabase.deviceAttributeDao().getAll() }.getOrElse { emptyFlow() }

  override fun getDevices(): Flow<List<DeviceEntity>> =
      runAndLogFailure { userDatabase.deviceDao().getAll() }.getOrElse { emptyFlow() }

  override fun getLocations(): Flow<List<LocationEntity>> =
      runAndLogFailure { userDatabase.locationDao().getAll() }.getOrElse { emptyFlow() }

  override fun getRules(): Flow<List<RuleEntity>> =
      runAndLogFailure { userDatabase.ruleDao().getAll() }.getOrElse { emptyFlow() }

  override fun getScenes(): Flow<List<SceneEntity>> =
      runAndLogFailure { userDatabase.sceneDao().getAll() }.getOrElse { emptyFlow() }
}
