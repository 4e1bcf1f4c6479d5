package extensions

import com.samsung.android.service.stplatform.entity.configuration.Configuration
import com.samsung.android.service.stplatform.entity.st.DeviceVO

/**
 * Keeps in every group only the devices that the list holds (ConfigurationStateManager passes the
 * available devices of the chosen location), so devices of other locations leave the configuration.
 */
fun Configuration.updateDeviceList(devices: List<DeviceVO>) {
    val deviceIds = devices.map { it.deviceId }.toSet()
    configurationGroups.forEach { group ->
        group.devices.forEach { device ->
            device.getDeviceIds().filter { it !in deviceIds }.forEach { device.removeDevice(it) }
        }
    }
}
