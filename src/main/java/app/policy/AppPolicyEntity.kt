package app.policy

/**
 * One app policy row; supportedDeviceList is stored as a JSON string column.
 */
data class AppPolicyEntity(
    val packageName: String,
    val appName: String,
    val apiLevel: Int,
    val isEnabledScene: Boolean,
    val supportedDeviceList: List<String>
)
