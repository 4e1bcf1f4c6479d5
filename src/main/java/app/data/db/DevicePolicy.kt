package app.data.db

import com.samsung.android.service.stplatform.entity.common.CapabilityType

/** One row of the policy database's device_capabilities table: the capabilities a device type offers. */
data class DevicePolicy(
    val deviceType: String?,
    val capabilities: List<CapabilityType>,
)
