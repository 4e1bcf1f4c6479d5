package app.preferences.keys

import com.bratelor.smartclient.restclient.model.device.DeviceHealthData
import com.bratelor.smartclient.restclient.model.device.request.Command
import com.bratelor.smartclient.restclient.model.pushnotification.NotificationRequest
import com.bratelor.smartclient.restclient.model.device.status.DeviceCapabilityStatus

/** Device states and commands through the cloud. */
interface RemoteDeviceDataRepository {
    /** The capability statuses of all the user's devices. */
    suspend fun getDeviceStatuses(): List<DeviceCapabilityStatus>

    /** The health (online or not) of the given devices. */
    suspend fun getDeviceHealth(deviceIds: List<String>): List<DeviceHealthData>

    /** Sends the commands to the device; true when the cloud took them. */
    suspend fun executeCommands(deviceId: String, commands: List<Command>): Boolean

    /** Runs the scene; true when the cloud ran it. */
    suspend fun executeScene(locationId: String, sceneId: String): Boolean

    suspend fun sendPushNotification(notificationRequest: NotificationRequest)

    /** Enables or disables the rule. */
    suspend fun updateRuleStatus(locationId: String, ruleId: String, eventEnable: Boolean)
}
