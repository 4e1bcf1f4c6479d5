/*
 * Answers a location-summary request with per-room summary rows for the first stored location. In
 * a background coroutine, handle fetches remote summary cards via getSummaries when the remote
 * account lists that location, then appends indoor air rows from getIndoorAirSummary. Air rows
 * come from live device status: getAirQualityScore scores each device, each room keeps its highest
 * score, and airQualityRanges turns that score into a localized label.
 */
package com.samsung.android.service.stplatform.external.connector.processor

import android.content.Context
import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.communicator.Response
import com.samsung.android.service.stplatform.data.repository.impl.RemoteLocationSummaryRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.status.ByDeviceIds
import com.samsung.android.service.stplatform.domain.usecase.status.GetDeviceStatusUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.st.DeviceStatus
import com.samsung.android.service.stplatform.entity.st.RoomSummaryVO
import com.bratelor.smartclient.restclient.model.summary.LocationSummaryCard
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.RemoteUserDataRepository
import app.resources3.StringResources
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class GetLocationSummaryProcessor internal constructor(
    private val context: Context,
    private val deviceListUseCase: GetAvailableDevicesUseCase,
    private val deviceStatusUseCase: GetDeviceStatusUseCase,
    private val localUserDataRepository: LocalUserDataRepository,
    private val remoteUserDataRepository: RemoteUserDataRepository,
    private val locationSummaryRepository: RemoteLocationSummaryRepositoryImpl,
) : RequestProcessor() {
    /**
     * Checked in handle before air rows are added; getSummaries sets it to true on an indoor air
     * quality card, and its value persists across requests.
     */
    private var indoorAirQualityFound = true

    /**
     * Maps each localized label to a score range, kept in insertion order with no overlaps, so a
     * score matches at most one label: 60 gives moderate, while -1 matches none and yields an
     * empty status.
     */
    private val airQualityRanges = mutableMapOf<String, IntRange>().apply {
        context.getString(StringResources.air_quality_good).apply { put(this, 0..49) }
        context.getString(StringResources.air_quality_moderate).apply { put(this, 50..74) }
        context.getString(StringResources.air_quality_bad).apply { put(this, 75..99) }
        context.getString(StringResources.air_quality_very_bad).apply { put(this, 100..Int.MAX_VALUE) }
    }

    override fun handle(
        packageName: String,
        request: Request,
        responseHandler: (String, Response) -> Unit,
    ): Boolean {
        // Exceptions here go to the empty handler, so a failed step sends no response.
        processorScope().launch(CoroutineExceptionHandler { _, _ -> }) {
            // With no stored location the coroutine ends without a response.
            val locationId = localUserDataRepository.getLocations().first().firstOrNull()?.locationId ?: return@launch
            // Without a matching remote location no cards are fetched, but air rows can still be
            // added.
            val summaryList = remoteUserDataRepository.getLocations().map { it.id }.let {
                if (it.contains(locationId)) getSummaries(locationId) else emptyList()
            }.toMutableList().apply {
                if (indoorAirQualityFound) {
                    addAll(getIndoorAirSummary(remoteUserDataRepository.getRooms().associate { it.roomId to it.name }, locationId))
                }
            }
            responseHandler.invoke(packageName, Response(summaryList))
        }
        return true
    }

    /**
     * Skips cards whose isActive is false (null counts as active) and maps each room entry of the
     * four supported kinds to a row. Rows with an empty room id, name or status are then dropped,
     * including entries whose id or name was null.
     */
    private suspend fun getSummaries(locationId: String) = locationSummaryRepository.getLocationSummary(locationId).orEmpty().filter { it.isActive != false }.flatMap { card ->
        val details = card.details
        // Runtime simple name of the details subtype, e.g. IndoorTemperature, used as the row
        // type.
        val summaryType = card.details.javaClass.simpleName
        val label = card.label
        val icon = card.iconUrl

        // Indoor air quality cards add no rows here; getIndoorAirSummary builds those from device
        // status.
        when (details) {
            is LocationSummaryCard.Details.IndoorTemperature -> details.roomSummaries.map { summary ->
                RoomSummaryVO(summaryType, summary.roomId ?: "", summary.roomName ?: "", label, summary.status, icon)
            }
            is LocationSummaryCard.Details.Blinds -> details.roomSummaries.map { summary ->
                RoomSummaryVO(summaryType, summary.roomId ?: "", summary.roomName ?: "", label, summary.status ?: "", icon)
            }
            is LocationSummaryCard.Details.Lights -> details.roomSummaries.map { summary ->
                RoomSummaryVO(summaryType, summary.roomId ?: "", summary.roomName ?: "", label, summary.status ?: "", icon)
            }
            is LocationSummaryCard.Details.IndoorHumidity -> details.roomSummaries.map { summary ->
                RoomSummaryVO(summaryType, summary.roomId ?: "", summary.roomName ?: "", label, summary.status, icon)
            }
            is LocationSummaryCard.Details.IndoorAirQuality -> { indoorAirQualityFound = true; emptyList() }
            else -> emptyList()
        }
    }.filterNot { targetSummary ->
        targetSummary.roomId.isEmpty() || targetSummary.roomName.isEmpty() || targetSummary.status.isEmpty()
    }

    /**
     * Keeps devices available under the weather package name in this location, drops offline ones,
     * and groups their status by room. Each room gets one row labelled by its highest score; e.g.
     * scores 30 and 80 give 80, the bad label. Rooms missing from roomIdMap get an empty name and
     * are removed.
     */
    private suspend fun getIndoorAirSummary(roomIdMap: Map<String, String>, locationId: String) = deviceListUseCase.getAvailableDevices(PackageName.WEATHER.fullName, null).first().filter {
        it.locationId == locationId
    }.let { devices ->
        val presentationIdMap = devices.associate { it.deviceId to it.presentationId }
        deviceStatusUseCase.invoke(ByDeviceIds(devices.map { it.deviceId })).filterNot {
            it.statusMap["DeviceHealth"] == "Offline"
        }.groupBy { status ->
            devices.find { device -> device.deviceId == status.deviceId }?.roomId ?: ""
        }.mapValues { statusEntry ->
            // The worst score among the room's devices represents the room.
            statusEntry.value.maxOf { it.getAirQualityScore(presentationIdMap) }
        }.map { entry ->
            RoomSummaryVO("IndoorAirQuality", entry.key, roomIdMap[entry.key] ?: "", context.getString(StringResources.summary_air_quality), airQualityRanges.entries.find { entry.value in it.value }?.key ?: "", "https://assets-server.example/icons/summary_airquality/indoor?platform=summary")
        }
    }.filterNot { targetSummary ->
        targetSummary.roomName.isEmpty()
    }

    /**
     * Presentation ids of devices using the 1-to-4 level scale in parseAirQualityValue.
     */
    private fun String.isAirQualityDevice() = (startsWith("DA-") || startsWith("LNX-") || this == "AirMonitor-v1")

    /**
     * A present health-concern value wins, else the numeric AirQuality value, else -1. As
     * healthConcernToScore never returns null, an unknown concern gives -1 even when AirQuality is
     * set.
     */
    private fun DeviceStatus.getAirQualityScore(presentationIdMap: Map<String, String?>): Int = when {
        statusMap[STATUS_AIR_QUALITY_HEALTH_CONCERN]?.let(::healthConcernToScore) != null -> statusMap[STATUS_AIR_QUALITY_HEALTH_CONCERN]?.let(::healthConcernToScore)
        statusMap[STATUS_AIR_QUALITY]?.let { parseAirQualityValue(it, presentationIdMap[deviceId]?.isAirQualityDevice() == true) } != null -> statusMap[STATUS_AIR_QUALITY]?.let { parseAirQualityValue(it, presentationIdMap[deviceId]?.isAirQualityDevice() == true) }
        else -> -1
    } ?: -1

    /**
     * Each score lands in one range of airQualityRanges: 25 good, 50 moderate, 75 bad, 100 very
     * bad; unknown strings give -1.
     */
    private fun healthConcernToScore(healthConcern: String) = when (healthConcern) {
        STATUS_VERY_POOR -> 100
        STATUS_VERY_UNHEALTHY -> 100
        STATUS_HAZARDOUS -> 100
        STATUS_UNHEALTHY -> 75
        STATUS_POOR -> 75
        STATUS_UNHEALTHY_FOR_SENSITIVE_GROUPS -> 75
        STATUS_NORMAL -> 50
        STATUS_MODERATE -> 50
        STATUS_GOOD -> 25
        STATUS_NICE -> 25
        else -> -1
    }

    private fun parseAirQualityValue(airQuality: String, isPrivateItem: Boolean): Int {
        if (isPrivateItem) {
            // These devices report a level from "1" to "4", scaled here to 25..100.
            return when (airQuality) {
                "1", "2", "3", "4" -> airQuality.toIntOrNull()?.let { it * 25 } ?: -1
                else -> -1
            }
        } else {
            // Other devices report the score directly; non-numeric text gives -1.
            return airQuality.toIntOrNull() ?: -1
        }
    }

    /**
     * Status keys and the health-concern values matched in healthConcernToScore.
     */
    companion object {
        private const val STATUS_AIR_QUALITY = "AirQuality"
        private const val STATUS_AIR_QUALITY_HEALTH_CONCERN = "AirQualityHealthConcern"
        private const val STATUS_VERY_POOR = "veryPoor"
        private const val STATUS_VERY_UNHEALTHY = "veryUnhealthy"
        private const val STATUS_HAZARDOUS = "hazardous"
        private const val STATUS_UNHEALTHY = "unhealthy"
        private const val STATUS_POOR = "poor"
        private const val STATUS_UNHEALTHY_FOR_SENSITIVE_GROUPS = "unhealthyForSensitiveGroups"
        private const val STATUS_NORMAL = "normal"
        private const val STATUS_MODERATE = "moderate"
        private const val STATUS_GOOD = "good"
        private const val STATUS_NICE = "nice"
    }
}
