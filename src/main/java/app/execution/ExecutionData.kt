package app.execution

/**
 * Every field defaults to empty or false, so a no-argument instance is valid.
 */
data class ExecutionData(
    val devices: List<Any> = emptyList(),
    val scenes: List<Any> = emptyList(),
    val rules: List<Any> = emptyList(),
    val isLocationModeEnabled: Boolean = false,
    val isRadiusFixed: Boolean = false,
    val sleepLightControlDeviceIds: List<Any> = emptyList(),
)
