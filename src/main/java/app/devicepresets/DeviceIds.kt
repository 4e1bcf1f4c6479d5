package app.devicepresets

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandInfo
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.policy.capability.GroupCapability

/** An air purifier's groups for sleep: its lighting and its booster's lamp go off, as its sleep mode turns them. */
object DeviceIds {
    fun createSleepSettingGroup(): GroupCapability =
        GroupCapability(CapabilityType.AirPurifierLighting, listOf(CommandInfo(true, CommandType.Off), CommandInfo(false, CommandType.On)))

    fun createSleepOptionGroup(): GroupCapability =
        GroupCapability(CapabilityType.StatefulLamp, listOf(CommandInfo(true, CommandType.Off), CommandInfo(false, CommandType.On)))
}
