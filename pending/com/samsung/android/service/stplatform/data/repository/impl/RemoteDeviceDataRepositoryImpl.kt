package com.samsung.android.service.stplatform.data.repository.impl

import com.samsung.android.service.stplatform.data.datasource.remote.SmartKitExecuteDataSource
import com.samsung.android.service.stplatform.data.datasource.remote.SmartKitStatusDataSource
import com.bratelor.smartclient.restclient.model.pushnotification.NotificationRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers
import app.preferences.keys.RemoteDeviceDataRepository
import tts.TtsPlayPriority

internal class RemoteDeviceDataRepositoryImpl(
    private val smartKitExecuteDataSource: SmartKitExecuteDataSource,
    private val smartKitStatusDataSource: SmartKitStatusDataSource,
) : BaseRepository(), RemoteDeviceDataRepository {
  /**
   * Commands, scenes, weather, push, TTS and rule updates use callWithContext without a fallback.
   * Health and status reads supply an empty-list fallback instead.
   */
  override suspend fun executeCommands(deviceId: String, commands: List<Command>) =
      callWithContext(Dispatchers.IO) { smartKitExecuteDataSource.executeCommands(deviceId, commands) }

  override suspend fun executeScene(sceneId: String, locationId: String) =
      callWithContext(Dispatchers.IO) { smartKitExecuteDataSource.executeScene(sceneId, locationId) }

  override suspend fun getDeviceHealth(deviceIds: List<String>) =
      safeCallWithContext(Dispatchers.IO, emptyList()) { smartKitStatusDataSource.getDeviceHealth(deviceIds) }

  /**
   * This takes no device IDs, unlike getDeviceHealth and the subscribe calls.
   */
  override suspend fun getDeviceStatus(): List<DeviceStatus?> {
    return safeCallWithContext(Dispatchers.IO, emptyList()) { smartKitStatusDataSource.getDeviceStatus() }
  }

  override suspend fun getWeatherConditions(locationId: String) =
      callWithContext(Dispatchers.IO) { smartKitStatusDataSource.getWeatherConditions(locationId) }

  override suspend fun sendPushNotification(
      notificationRequest: NotificationRequest
  ) = callWithContext(Dispatchers.IO) { smartKitExecuteDataSource.sendPushNotification(notificationRequest) }

  override suspend fun requestTtsPlay(
      deviceId: String,
      ssml: String,
      priority: TtsPlayPriority,
      volume: Int,
  ) = callWithContext(Dispatchers.IO) { smartKitExecuteDataSource.requestTtsPlay(deviceId, ssml, priority, volume) }

  override fun subscribeDeviceHealth(deviceIds: List<String>): Flow<List<DeviceLiveHealthEntity>?> =
      runAndLogFailure { smartKitStatusDataSource.subscribeDeviceHealth(deviceIds) }.getOrElse { emptyFlow() }

  /**
   * When an event's data is null, null is emitted rather than an empty list. Null devices stay as
   * null entries in the mapped list.
   */
  override fun subscribeDeviceStatus(deviceIds: List<String>): Flow<List<DeviceLiveStatusEntity?>?> =
      runAndLogFailure {
        // Mapping happens for each emission of the registration-event flow, so a failure inside
        // the mapping is not handled by the surrounding guard.
        smartKitStatusDataSource.getActiveRegistrationEvents(deviceIds).map { state ->
          state.data?.map { it?.toLiveEntity() }
        }
      }.getOrElse { emptyFlow() }

  override suspend fun updateRuleStatus(ruleId: String, platformId: String, eventEnable: Boolean) =
      callWithContext(Dispatchers.IO) { smartKitExecuteDataSource.updateRuleStatus(ruleId, platformId, eventEnable) }
}
