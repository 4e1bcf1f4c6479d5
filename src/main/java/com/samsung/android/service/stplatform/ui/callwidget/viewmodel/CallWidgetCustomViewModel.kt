/*
 * Loads the devices enabled in the call settings whose location is an active geofence, refreshes
 * their live status, sorts them, and pairs them with the saved widget position. It also runs
 * single speaker controls and saves the widget position. Every task runs on one shared IO
 * coroutine scope. Results leave through a single event flow as DataLoaded or ControlResult. A
 * collector must already be subscribed when loadWidgetData or controlDevice finishes, or the event
 * is lost.
 */
package com.samsung.android.service.stplatform.ui.callwidget.viewmodel

import com.samsung.android.sdk.stkit.entity.control.others.SpeakerControl
import com.samsung.android.service.stplatform.domain.usecase.execute.ByControl
import com.samsung.android.service.stplatform.domain.usecase.execute.ExecuteConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.status.ByDeviceIds
import com.samsung.android.service.stplatform.domain.usecase.status.GetDeviceStatusUseCase
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.execute.ExecuteResult
import com.samsung.android.service.stplatform.entity.st.DeviceStatus
import com.samsung.android.service.stplatform.entity.user.CallSettingDevice
import com.samsung.android.service.stplatform.entity.user.CallSettingDeviceData
import com.samsung.android.service.stplatform.util.JsonUtil
import com.samsung.android.service.stplatform.util.launchSafely
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import app.call.widget.DeviceItem2
import app.logging.Logger
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.GeofenceRepository
import app.preferences.keys.PreferencesRepository

class CallWidgetCustomViewModel(
    private val preferencesRepository: PreferencesRepository,
    private val geofenceRepository: GeofenceRepository,
    private val statusUseCase: GetDeviceStatusUseCase,
    private val executeConfigurationUseCase: ExecuteConfigurationUseCase,
) {
    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the event, and
     * an event sent while nobody collects is dropped.
     */
    private val mutableEvents: MutableSharedFlow<CallWidgetState> = MutableSharedFlow()
    val uiEvents: SharedFlow<CallWidgetState> = mutableEvents.asSharedFlow()
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later calls still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /** The widget's device items by device id, as the floating view makes them for the loaded devices. */
    val items = MutableStateFlow<Map<String, DeviceItem2>>(emptyMap())

    /**
     * commandId and isOn pass unchanged into the emitted MuteResultData; only the success flag is
     * worked out here.
     */
    fun controlDevice(deviceId: String, deviceControl: SpeakerControl, commandId: Int, isOn: Boolean) {
        scope.launchSafely {
            val executeResult = deviceControl.controlSpeaker(deviceId, commandId, isOn)
            mutableEvents.emit(ControlResult(executeResult))
        }
    }

    fun loadWidgetData() {
        scope.launchSafely {
            val nearByDevices = findNearByDevice()
            val lastPosition = getLastWidgetPosition()
            // Both lookups run one after the other in the same coroutine, so one DataLoaded event
            // carries the devices and the position together.
            mutableEvents.emit(DataLoaded(CallWidgetUIEvent(nearByDevices, lastPosition)))
        }
    }

    fun updateWidgetPosition(x: Int, y: Int) {
        scope.launchSafely {
            // Stored as "x,y", for example "120,340", which is the format getLastWidgetPosition
            // splits.
            preferencesRepository.setValue(AppPreferenceKeys.widgetLastPositionKey, "$x,$y")
        }
    }

    // region Private Helpers
    /**
     * Runs this control for the call app; only SUCCESS counts as a result, mask and halt pass
     * through to the collector.
     */
    private suspend fun SpeakerControl.controlSpeaker(deviceId: String, mask: Int, halt: Boolean) = MuteResultData(
        deviceId,
        executeConfigurationUseCase(ByControl(PackageName.CALL.fullName, getConfigurationJsonString(), deviceType.name, false)) == ExecuteResult.SUCCESS,
        mask,
        halt,
    )

    /**
     * Returns the nearby devices with their status flags refreshed, sorted as described below; any
     * exception during parsing, lookup or the status call yields an empty list.
     */
    private suspend fun findNearByDevice(): List<CallSettingDevice> {
        return try {
            val jsonString = preferencesRepository.getValue(AppPreferenceKeys.enabledCallSettingDevicesKey, "").first()
            val deviceData = JsonUtil.jsonToObject(jsonString, CallSettingDeviceData::class.java)
            val allGeofenceStatus = geofenceRepository.getGeofenceTransition()

            // Only entries whose value is true count.
            val activeGeofenceId = allGeofenceStatus
                .filter { it.value }
                .keys

            Logger.i("active Geofence count = ${activeGeofenceId.size}")

            // A device whose locationId matches no active geofence is dropped here.
            val nearByDeviceList = deviceData.deviceData.values
                .filter { activeGeofenceId.contains(it.locationId) }

            val nearByMap = nearByDeviceList.associateBy { it.deviceId }
            val nearByDeviceIds = nearByMap.keys
            // Asks for live status of only the nearby ids; associateBy has already merged
            // duplicate ids, keeping the last entry.
            val nearByDeviceStatus = statusUseCase(ByDeviceIds(nearByDeviceIds.toList()))
            val activeDevices = buildList {
                for (deviceStatus in nearByDeviceStatus) {
                    // The flags set below change the parsed entries that nearByDeviceList also
                    // holds, so the final sort reads the refreshed values.
                    val item = deviceData.deviceData.values.firstOrNull { it.deviceId == deviceStatus.deviceId }
                    if (item != null) {
                        item.isOnline = isStatusEqual(deviceStatus, "DeviceHealth", "online")
                        // A missing attribute compares unequal, so a device with no Power entry
                        // counts as on, while one with no DeviceHealth entry counts as offline.
                        item.isOn = !isStatusEqual(deviceStatus, "Power", "off")
                        item.isCleaning = isStatusEqual(deviceStatus, "RobotCleanerMovement", "cleaning")
                        item.isVolumeOn = isStatusEqual(deviceStatus, "Mute", "unmuted")
                        item.isMediaAudioOn = isStatusEqual(deviceStatus, "PlaybackStatus", "playing")
                        item.tvChannel = deviceStatus.statusMap["TvChannel"] ?: ""
                        if (item.isOn && item.isOnline) {
                            add(deviceStatus)
                        }
                    }
                }
            }.map { nearByMap[it.deviceId] }


            // false sorts before true, so negating the flags puts online devices first, then
            // powered-on ones, with ties ordered by deviceId.
            return nearByDeviceList.sortedWith(
                comparator = compareBy<CallSettingDevice>({ !it.isOnline }, { !it.isOn }, { it.deviceId })
            )
        } catch (e: Throwable) {
            emptyList()
        }
    }

    /**
     * Parses the string saved by updateWidgetPosition, so "120,340" gives [120, 340]; a value
     * without two integer parts throws and falls back to [-1, -1].
     */
    private suspend fun getLastWidgetPosition(): Array<Int> {
        return try {
            preferencesRepository.getValue(AppPreferenceKeys.widgetLastPositionKey, "").first().split(",").let {
                arrayOf(it[0].toInt(), it[1].toInt())
            }
        } catch (e: Throwable) {
            arrayOf(-1, -1)
        }
    }

    /**
     * The nullable equals returns false for an absent attribute, so "ONLINE" matches "online" but
     * a missing key never matches.
     */
    private fun isStatusEqual(deviceStatus: DeviceStatus, attr: String, value: String): Boolean {
        return deviceStatus.statusMap[attr].equals(value, ignoreCase = true)
    }
    // endregion
}
