package app.util

import app.analytics.SaLogHelper
import app.capability.presets.CapabilityPresets
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandInfo
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.policy.capability.GroupCapability

/**
 * The smart lock's capabilities and the clock's alarm groups of the default app policies. At an
 * alarm's wake-up time a device comes on (lights bright and cool, shades open); at bedtime and
 * sleep time it goes off (lights dim and warm, shades closed), but an air purifier runs on, with
 * its sleep fan.
 */
object Helpers {
    /** Lock chosen, unlock offered. */
    fun createLockCapability(): GroupCapability =
        GroupCapability(CapabilityType.Lock, listOf(CommandInfo(true, CommandType.Lock), CommandInfo(false, CommandType.Unlock)))

    /** The same commands under the lock's custom capability. */
    fun createSdsLockCapability(): GroupCapability =
        GroupCapability(CapabilityType.CustomSdsLock, listOf(CommandInfo(true, CommandType.Lock), CommandInfo(false, CommandType.Unlock)))

    /** A setting that is read, not commanded. */
    fun createAliroSettingCapability(): GroupCapability =
        GroupCapability(CapabilityType.AliroSetting, listOf(CommandInfo(commandType = CommandType.NotDefined)))

    fun createTelevisionClockGroup(type: ConfigurationGroupType): List<GroupCapability> = listOf(
        CapabilityPresets.createSwitchGroup(isWakeUp(type)),
        GroupCapability(CapabilityType.Ambient, listOf(CommandInfo(commandType = CommandType.SetAmbientOn)))
    )

    fun createLightClockGroup(type: ConfigurationGroupType): List<GroupCapability> = listOf(
        CapabilityPresets.createSwitchGroup(isWakeUp(type)),
        CapabilityPresets.createSwitchLevelGroup(if (isWakeUp(type)) "100" else "1"),
        CapabilityPresets.createColorTemperatureGroup(if (isWakeUp(type)) "6000" else "2400")
    )

    fun createBlindClockGroup(type: ConfigurationGroupType): List<GroupCapability> =
        listOf(SaLogHelper.createWindowShadeCapability(isWakeUp(type)))

    fun createAirPurifierClockGroup(type: ConfigurationGroupType): List<GroupCapability> = listOf(
        CapabilityPresets.createSwitchGroup(true),
        CapabilityPresets.createFanModeGroup(if (isWakeUp(type)) "auto" else "sleep")
    )

    fun createAirConditionerClockGroup(type: ConfigurationGroupType): List<GroupCapability> = listOf(
        CapabilityPresets.createSwitchGroup(isWakeUp(type)),
        CapabilityPresets.createFanModeGroup("auto")
    )

    /** Switches and plugs: on or off, with a level. */
    fun createSwitchClockGroup(type: ConfigurationGroupType): List<GroupCapability> = listOf(
        CapabilityPresets.createSwitchGroup(isWakeUp(type)),
        CapabilityPresets.createSwitchLevelGroup(if (isWakeUp(type)) "100" else "1")
    )

    private fun isWakeUp(type: ConfigurationGroupType) = type == ConfigurationGroupType.WakeUpTime
}
