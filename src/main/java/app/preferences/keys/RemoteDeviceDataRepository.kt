package app.preferences.keys

import com.bratelor.smartclient.restclient.model.device.DeviceHealthData
import com.bratelor.smartclient.restclient.model.device.status.DeviceCapabilityStatus

/** Device states and commands through the cloud. */
interface RemoteDeviceDataRepository {
    /** The capability statuses of all the user's devices. */
    suspend fun getDeviceStatuses(): List<DeviceCapabilityStatus>

    /** The health (online or not) of the given devices. */
    suspend fun getDeviceHealth(deviceIds: List<String>): List<DeviceHealthData>
}
