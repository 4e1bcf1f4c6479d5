/*
 * Reads device and location state from the cloud: capability statuses of devices, a location's
 * summary cards and weather, device health, and a live event stream. Each suspend method passes
 * through smartKitCall for the auth check, logs the outcome, and turns a failed result into an
 * empty list or null. getEvents is built as a flow, so none of its work starts until the flow is
 * collected.
 */
package com.samsung.android.service.stplatform.data.datasource.remote

import com.samsung.android.service.stplatform.data.datasource.remote.auth.SmartClientAuthenticator
import com.bratelor.smartclient.SmartClient
import app.logging.Logger
import com.bratelor.smartclient.restclient.model.sse.event.EventOrConnectionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import com.bratelor.smartclient.restclient.model.device.DeviceHealthData
import com.bratelor.smartclient.restclient.model.device.status.DeviceCapabilityStatus
import com.bratelor.smartclient.restclient.model.summary.LocationSummaryCard

class SmartKitStatusDataSource(
    smartClient: SmartClient,
    authenticatorKitImpl: SmartClientAuthenticator
) : SmartKitDataSource(smartClient, authenticatorKitImpl) {

    init {
        Logger.info("SmartKitStatusDataSource is created!")
    }

    /**
     * A failed request and a successful empty response both yield an empty list, so callers cannot
     * tell them apart.
     */
    suspend fun getDeviceStatuses(): List<DeviceCapabilityStatus> {
        return smartKitCall {
            smartClient
                .restClient()
                .execution()
                .setLocationOrigin()
                .getDeviceStatuses()
                .onSuccess {
                    Logger.debug("Success to get device statuses: $it")
                }
                .onFailure {
                    Logger.info("Failed to get device statuses: $it")
                }
                .getOrDefault(emptyList())
        }
    }

    /**
     * Null means the request failed, while an empty list means it succeeded with no cards.
     */
    suspend fun getLocationSummary(locationId: String): List<LocationSummaryCard>? {
        return smartKitCall {
            smartClient
                .restClient()
                .execution()
                .setLocationOrigin()
                .getLocationSummary(locationId)
                .onSuccess {
                    Logger.debug("Success to get location summary: $it, locationId: $locationId")
                }
                .onFailure {
                    Logger.info("Failed to get location summary: $it, locationId: $locationId")
                }
                .getOrNull()
        }
    }

    /**
     * The return type is inferred from the result of getWeatherConditions and made nullable by
     * getOrNull, with null standing for a failed request.
     */
    suspend fun getWeatherConditions(locationId: String) =
        smartKitCall {
            smartClient
                .restClient()
                .execution()
                .setLocationOrigin()
                .getWeatherConditions(locationId)
                .onSuccess {
                    Logger.debug("Success to getWeatherConditions: $it, locationId: $locationId")
                }
                .onFailure {
                    Logger.info("Failed to getWeatherConditions: $it, locationId: $locationId")
                }
                .getOrNull()
        }

    /**
     * All the given ids go into one request, so a failure yields null for the whole batch rather
     * than partial data.
     */
    suspend fun getDeviceHealth(
        deviceIds: List<String>,
    ): List<DeviceHealthData>? =
        smartKitCall {
            smartClient
                .restClient()
                .execution()
                .setLocationOrigin()
                .getDeviceHealth(deviceIds)
                .onSuccess {
                    Logger.debug("Success to get device health, deviceIds: $deviceIds ,$it")
                }
                .onFailure {
                    Logger.info("Failed to get device health, deviceIds: $deviceIds ,$it")
                }
                .getOrNull()
        }

    /**
     * The devices' events from the cloud's event stream, with the stream's connection state; the
     * auth data is checked first, then the stream is opened, and it closes when the collection ends.
     */
    fun getEvents(deviceIds: List<String>): Flow<EventOrConnectionStatus<*>> = flow {
        // smartKitCall guards only the opening of the stream. Events emitted later pass through
        // emitAll without any further auth check.
        emitAll(smartKitCall { smartClient.sseConnectManager.getEventsByDeviceId(deviceIds) })
    }
}
