/*
 * Gives access to the devices, device attributes, locations, rules and scenes kept in
 * UserDatabase, with one DAO per kind. Suspending calls run on Dispatchers.IO through the
 * BaseRepository helpers: whole-table writes go through callWithContext, and single lookups go
 * through safeCallWithContext with null or an empty list as fallback. The getters hand on the
 * DAOs' flows unchanged.
 */
package com.samsung.android.service.stplatform.data.repository.impl

import com.samsung.android.service.stplatform.data.datasource.local.database.user.UserDatabase
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.rule.RuleEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.scene.SceneEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.Dispatchers
import app.preferences.keys.LocalUserDataRepository

internal class LocalUserDataRepositoryImpl(
    private val userDatabase: UserDatabase,
) : BaseRepository(), LocalUserDataRepository {
  override suspend fun clearAllTables() = callWithContext(Dispatchers.IO) { userDatabase.clearAllTables() }

  /** The stored data is read anew on each call, so this repository keeps no configuration to drop. */
  override suspend fun clearConfiguration() {}

  /**
   * null is the fallback here, so a null result may mean a failed lookup rather than a missing
   * device.
   */
  override suspend fun getDeviceById(deviceId: String) =
      safeCallWithContext(Dispatchers.IO, null) { userDatabase.deviceDao().getDeviceById(deviceId) }

  /**
   * With an empty list as fallback, an empty result does not prove that none of deviceIds is
   * stored.
   */
  override suspend fun getDevicesByIds(deviceIds: List<String>) =
      safeCallWithContext(Dispatchers.IO, emptyList()) { userDatabase.deviceDao().getDevicesByIds(deviceIds) }

  /**
   * Each replaceAll goes to its own DAO in its own call, so the five tables are written
   * independently, in whatever order the caller uses.
   */
  override suspend fun replaceAllDeviceAttributes(
      attributeEntities: List<DeviceAttributeEntity>,
  ) = callWithContext(Dispatchers.IO) { userDatabase.attributeDao().replaceAll(attributeEntities) }

  override suspend fun replaceAllDevices(deviceEntities: List<DeviceEntity>) =
      callWithContext(Dispatchers.IO) { userDatabase.deviceDao().replaceAll(deviceEntities) }

  override suspend fun replaceAllLocations(locationEntities: ArrayList<LocationEntity>) =
      callWithContext(Dispatchers.IO) { userDatabase.locationDao().replaceAll(locationEntities) }

  override suspend fun replaceAllRules(ruleEntities: ArrayList<RuleEntity>) =
      callWithContext(Dispatchers.IO) { userDatabase.ruleDao().replaceAll(ruleEntities) }

  override suspend fun replaceAllScenes(sceneEntities: ArrayList<SceneEntity>) =
      callWithContext(Dispatchers.IO) { userDatabase.sceneDao().replaceAll(sceneEntities) }

  /**
   * runAndLogFailure guards only the step that obtains the flow. If that step fails, callers get
   * emptyFlow, which completes without emitting, while errors raised during collection pass
   * through. The four getters below work the same way.
   */
  override fun getDeviceAttributes(): Flow<List<DeviceAttributeEntity>> =
      runAndLogFailure { userDatabase.attributeDao().getAll() }.getOrElse { emptyFlow() }

  override fun getDevices(): Flow<List<DeviceEntity>> =
      runAndLogFailure { userDatabase.deviceDao().getAll() }.getOrElse { emptyFlow() }

  override fun getLocations(): Flow<List<LocationEntity>> =
      runAndLogFailure { userDatabase.locationDao().getAll() }.getOrElse { emptyFlow() }

  override fun getRules(): Flow<List<RuleEntity>> =
      runAndLogFailure { userDatabase.ruleDao().getAll() }.getOrElse { emptyFlow() }

  override fun getScenes(): Flow<List<SceneEntity>> =
      runAndLogFailure { userDatabase.sceneDao().getAll() }.getOrElse { emptyFlow() }
}
