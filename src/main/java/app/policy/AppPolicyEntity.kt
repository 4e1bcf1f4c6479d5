package app.policy

import com.samsung.android.service.stplatform.entity.policy.SupportedDevice

/**
 * One app policy row; supportedDevices is stored as a JSON string column.
 */
data class AppPolicyEntity(
    val packageName: String,
    val appName: String,
    val apiLevel: Int,
    val isEnabledScene: Boolean,
    val supportedDevices: List<SupportedDevice>
)
