/*
 * Bundles device, scene and rule execution lists with two location flags and the sleep-light
 * device ids. Every field has an empty or false default, so ExecutionData() is a fully empty
 * value.
 */
package app.execution

import com.samsung.android.service.stplatform.entity.execute.DeviceExecutionData
import com.samsung.android.service.stplatform.entity.execute.RuleExecutionData
import com.samsung.android.service.stplatform.entity.execute.SceneExecutionData

data class ExecutionData(
    val devices: List<DeviceExecutionData> = emptyList(),
    val scenes: List<SceneExecutionData> = emptyList(),
    val rules: List<RuleExecutionData> = emptyList(),
    val isLocationModeEnabled: Boolean = false,
    val isRadiusFixed: Boolean = false,
    val sleepLightControlDeviceIds: List<Any> = emptyList(),
)
