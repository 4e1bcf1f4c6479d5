/*
 * Loads the devices from stored call settings whose location has an active geofence, refreshes
 * their status fields, and emits them with the saved widget position as a PositionUpdate on one
 * shared flow. Control requests run a configuration under the CALL package name and emit a
 * CallInfoUpdate saying whether it succeeded. Work runs in coroutines on an IO scope, and results
 * reach callers only through state, so collectors must subscribe before calling the load or
 * control methods. The widget position is kept as an "x,y" string that updateWidgetPosition writes
 * and getLastWidgetPosition parses.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.call.callwidget

import com.samsung.android.sdk.stkit.entity.control.DeviceControl
import com.samsung.android.service.stplatform.domain.usecase.execute.ConfigurationExecution
import com.samsung.android.service.stplatform.domain.usecase.execute.ExecuteConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.status.DeviceStatusQuery
import com.samsung.android.service.stplatform.domain.usecase.status.GetDeviceStatusUseCase
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.execute.ExecuteResult
import com.samsung.android.service.stplatform.entity.user.CallSettingDevice
import com.samsung.android.service.stplatform.entity.user.CallSettingDeviceData
import com.samsung.android.service.stplatform.util.JsonConverter
import com.samsung.android.service.stplatform.util.safeLaunch
import app.logging.Logger
import repository.GeofenceRepository
import repository.PreferencesRepository
import status.DeviceStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first

class CallWidgetCustomViewModel(
    private val preferencesRepository: PreferencesRepository,
    private val geofenceRepository: GeofenceRepository,
    private val getDeviceStatusUseCase: GetDeviceStatusUseCase,
    private val executeConfigurationUseCase: ExecuteConfigurationUseCase,
) {
    /**
     * With no replay or buffer, a value emitted while nothing collects state is dropped, and emit
     * waits until every current collector has taken it.
     */
    private val eventFlow = MutableSharedFlow<CallWidgetState>()
    val state: SharedFlow<CallWidgetState> = eventFlow.asSharedFlow()

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later calls still run.
     */
    private var scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    fun loadWidgetData() {
        scope.safeLaunch {
            eventFlow.emit(
                CallWidgetState.PositionUpdate(
                    CallWidgetUIEvent(
                        findNearByDevice(),
                        getLastWidgetPosition()
                    )
                )
            )
        }
    }

    fun controlDevice(deviceId: String, deviceControl: DeviceControl, mask: Int, halt: Boolean) {
        scope.safeLaunch {
            // True only for ExecuteResult.SUCCESS; any other result is reported as false, and mask
            // and halt are passed back unchanged.
            val ret = executeConfigurationUseCase.execute(
                ConfigurationExecution.ExecutionRequest(
                    PackageName.CALL.fullName,
                    deviceControl.configurationJsonString,
                    deviceControl.deviceType.name
                )
            ) == ExecuteResult.SUCCESS
            eventFlow.emit(
                CallWidgetState.CallInfoUpdate(
                    CallSettingDeviceEntry(deviceId, ret, mask, halt)
                )
            )
        }
    }

    /**
     * Any exception along the way, such as stored JSON that cannot be parsed (including the empty
     * default), makes the whole lookup return an empty list.
     */
    private suspend fun findNearByDevice(): List<CallSettingDevice> = runCatching {
        val callSettingDeviceData =
            JsonConverter.fromJson2(
                preferencesRepository.getValue(
                    PreferencesRepository.PolicyKeys.callSettingDeviceDataKey,
                    ""
                ).first(),
                CallSettingDeviceData::class.java
            )
        val deviceList = ArrayList<CallSettingDevice>()
        val geos =
            geofenceRepository.getGeofenceStates()
                .filter { it.value == "true" }.keys
        Logger.info("active Geofence count = ${geos.size}")
        callSettingDeviceData.deviceData.values.forEach { device ->
            if (geos.contains(device.locationId)) {
                deviceList.add(device)
            }
        }
        // If two devices share an id, the later one wins here, so only one status is requested for
        // that id.
        val uuid = deviceList.associateBy { it.deviceId }
        val deviceStatusList = getDeviceStatusUseCase.execute(
            DeviceStatusQuery.Request(
                uuid.keys.toList()
            )
        )
        // Updates each matching device's state in place while keeping only the ones that are on and online
        val finalDeviceStatusList = deviceStatusList.filter { status ->
            callSettingDeviceData.deviceData.values.firstOrNull { it.deviceId == status.deviceId }
                ?.let {
                    // Writes go to the instances held in deviceData, which deviceList also holds,
                    // so the refreshed fields appear in the returned list.
                    it.isOnline =
                        status.hasStatusValue("DeviceHealth", "online")
                    // A missing Power value is not "off", so a device with no power status counts
                    // as on.
                    it.isOn = !status.hasStatusValue(
                        "Power",
                        "off"
                    )
                    it.cleaning =
                        status.hasStatusValue(
                            "RobotCleanerMovement",
                            "cleaning"
                        )
                    it.volumeOn = status.hasStatusValue("Mute", "unmuted")
                    it.mediaAudioOn =
                        status.hasStatusValue(
                            "PlaybackStatus",
                            "playing"
                        )
                    // A device with no TvChannel status gets an empty channel.
                    it.tvChannel =
                        status.statusMap[("TvChannel")] ?: ""
                    it.isOn && it.isOnline
                } ?: false
        }.map { uuid[it.deviceId] }
        deviceList.sortedWith(Comparator(::sortDevice))
    }.getOrElse {
        listOf()
    }

    private suspend fun getLastWidgetPosition() = runCatching {
        val ret =
            preferencesRepository.getValue(PreferencesRepository.PolicyKeys.widgetPositionKey, "")
                .first().split(",")
        // Stored "120,340" gives [120, 340]; an empty value, a single number or a non-integer part
        // throws and falls back to [-1, -1]; parts after the second are ignored.
        arrayOf(ret[0].toInt(), ret[1].toInt())
    }.getOrElse {
        arrayOf<Int>(-1, -1)
    }

    fun updateWidgetPosition(x: Int, y: Int) {
        scope.safeLaunch {
            // Written in the comma-separated form that getLastWidgetPosition splits.
            preferencesRepository.setValue(
                PreferencesRepository.PolicyKeys.widgetPositionKey,
                "$x,$y"
            )
        }
    }

    private fun sortDevice(a: CallSettingDevice, b: CallSettingDevice): Int {
        // String.compareTo is case-sensitive by code point, so "Zone" sorts before "attic".
        val r1 = a.locationName.compareTo(b.locationName)
        return if (r1 == 0) {
            val r2 = a.roomName.compareTo(b.roomName)
            if (r2 == 0) {
                a.deviceLabel.compareTo(b.deviceLabel)
            } else {
                r2
            }
        } else {
            r1
        }
    }

    /**
     * Matching ignores case, so "ONLINE" equals "online"; a missing capability gives null, which
     * never equals a non-null value, so the result is false.
     */
    private fun DeviceStatus.hasStatusValue(capability: String, value: String): Boolean =
        statusMap[capability].equals(value, true)
}
