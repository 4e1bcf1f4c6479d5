/*
 * Forwards device commands, scene runs, notifications, rule updates and status queries to the two
 * SmartKit data sources: execute for actions and status for reads. Suspending calls run on
 * Dispatchers.IO, with reads passing safeCallWithContext an empty-list fallback and actions
 * passing none. The two subscribe methods return flows instead, built without a dispatcher switch.
 */
package com.samsung.android.service.stplatform.data.repository.impl

import com.samsung.android.service.stplatform.data.datasource.remote.SmartKitExecuteDataSource
import com.samsung.android.service.stplatform.data.datasource.remote.SmartKitStatusDataSource
import app.tts.TtsRequestConfig
import com.bratelor.smartclient.restclient.model.device.DeviceHealthData
import com.bratelor.smartclient.restclient.model.device.request.Command
import com.bratelor.smartclient.restclient.model.device.status.DeviceCapabilityStatus
import com.bratelor.smartclient.restclient.model.pushnotification.NotificationRequest
import com.bratelor.smartclient.restclient.model.sse.event.EventOrConnectionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers
import app.preferences.keys.RemoteDeviceDataRepository

internal class RemoteDeviceDataRepositoryImpl(
    private val smartKitExecuteDataSource: SmartKitExecuteDataSource,
    private val smartKitStatusDataSource: SmartKitStatusDataSource,
) : BaseRepository(), RemoteDeviceDataRepository {
  override suspend fun executeCommands(deviceId: String, commands: List<Command>) =
      callWithContext(Dispatchers.IO) { smartKitExecuteDataSource.executeCommands(deviceId, commands) }

  override suspend fun executeScene(sceneId: String, locationId: String) =
      callWithContext(Dispatchers.IO) { smartKitExecuteDataSource.executeScene(sceneId, locationId) }

  override suspend fun getDeviceHealth(deviceIds: List<String>) =
      safeCallWithContext(Dispatchers.IO, emptyList()) { smartKitStatusDataSource.getDeviceHealth(deviceIds).orEmpty() }

  override suspend fun getDeviceStatuses(): List<DeviceCapabilityStatus> {
    return safeCallWithContext(Dispatchers.IO, emptyList()) { smartKitStatusDataSource.getDeviceStatuses() }
  }

  /**
   * This is not an override, so this method and requestTtsPlay are reachable only through the
   * concrete class, not through RemoteDeviceDataRepository.
   */
  suspend fun getWeatherConditions(locationId: String) =
      callWithContext(Dispatchers.IO) { smartKitStatusDataSource.getWeatherConditions(locationId) }

  override suspend fun sendPushNotification(
      notificationRequest: NotificationRequest
  ) = callWithContext(Dispatchers.IO) { smartKitExecuteDataSource.sendNotification(notificationRequest) }

  suspend fun requestTtsPlay(
      deviceId: String,
      locale: String,
      ttsRequestConfig: TtsRequestConfig,
      volume: Int,
  ) = callWithContext(Dispatchers.IO) { smartKitExecuteDataSource.requestTtsPlay(deviceId, locale, ttsRequestConfig, volume) }

  fun subscribeDeviceHealth(deviceIds: List<String>): Flow<List<DeviceHealthData>?> =
      runAndLogFailure { flow { emit(smartKitStatusDataSource.getDeviceHealth(deviceIds)) } }.getOrElse { emptyFlow() }

  /** The devices' events and the event stream's connection state, as the status data source gives them. */
  fun subscribeDeviceStatus(deviceIds: List<String>): Flow<EventOrConnectionStatus<*>> =
      runAndLogFailure { smartKitStatusDataSource.getEvents(deviceIds) }.getOrElse { emptyFlow() }

  override suspend fun updateRuleStatus(ruleId: String, platformId: String, eventEnable: Boolean) =
      callWithContext(Dispatchers.IO) { smartKitExecuteDataSource.updateRuleStatus(ruleId, platformId, eventEnable) }
}
