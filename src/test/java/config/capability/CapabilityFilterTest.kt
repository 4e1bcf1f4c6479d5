/*
 * Tests CapabilityFilter, which is given a device type, the configured capabilities, a screen's
 * groups and the device's supported capability types and fills each group's
 * capabilityConfigurationList, and CapabilityTextHelper, which derives the text a capability shows
 * within a group. The filter is observed only through the groups it is handed, so each check
 * builds fresh groups and reads their lists back afterwards.
 */
package config.capability

import com.samsung.android.service.stplatform.entity.common.ArgumentType
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandInfo
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import org.junit.Assert.assertEquals
import org.junit.Test

/** B11: which configured capabilities a device screen's groups hold, and the value each shows. */
class CapabilityFilterTest {
    /**
     * Wraps the commands, in the given order, into a ConfigurationCapability of the given type.
     */
    private fun capability(type: CapabilityType, vararg commands: CommandInfo) = ConfigurationCapability(type, commands.toList())

    /**
     * Returns a new list each call: the filter fills these groups in place, so reusing them would
     * carry one device's result into the next check.
     */
    private fun groups() = listOf(
        CapabilityGroup(
            groupId = 1, capabilityGroupType = CapabilityGroupType.CONTROL_DEVICE,
            supportedCommands = mutableListOf(CommandType.On, CommandType.Off), supportedCapabilities = mutableListOf(CapabilityType.Switch, CapabilityType.AudioVolume),
        ),
        CapabilityGroup(
            groupId = 2, capabilityGroupType = CapabilityGroupType.SEND_NOTIFICATION,
            supportedCommands = mutableListOf(CommandType.CustomDeviceNotification), supportedCapabilities = mutableListOf(CapabilityType.CustomTextNotification),
        ),
    )

    /**
     * Group 1 lists both Switch and AudioVolume, but held declares only Switch and
     * CustomTextNotification as supported, so the configured AudioVolume must be left out.
     */
    private val configured = listOf(
        capability(CapabilityType.Switch, CommandInfo(commandType = CommandType.On)),
        capability(CapabilityType.AudioVolume, CommandInfo(commandType = CommandType.VolumeUp)),
        capability(CapabilityType.CustomTextNotification, CommandInfo(commandType = CommandType.CustomDeviceNotification)),
    )

    /**
     * Runs the filter with Switch and CustomTextNotification as the supported types and returns,
     * group by group, the capability types each ended up holding.
     */
    private fun held(deviceType: String) = groups().also {
        CapabilityFilter()(deviceType, configured, it, listOf(CapabilityType.Switch, CapabilityType.CustomTextNotification))
    }.map { group -> group.capabilityConfigurationList.map { it.capabilityType } }

    @Test
    fun groupsHoldOnlyWhatTheDeviceSupportsAndTextNotificationsOnlyForTelevisions() {
        // Television: group 1 keeps only Switch, since AudioVolume is unsupported, and group 2
        // holds the text notification.
        assertEquals(listOf(listOf(CapabilityType.Switch), listOf(CapabilityType.CustomTextNotification)), held("Television"))
        // Speaker: group 1 is the same, but group 2 stays empty although the notification is both
        // configured and supported.
        assertEquals(listOf(listOf(CapabilityType.Switch), emptyList<CapabilityType>()), held("Speaker"))
    }

    @Test
    fun capabilityTextIsTheSelectedSupportedCommandsArgumentOrName() {
        val group = CapabilityGroup(
            groupId = 1, capabilityGroupType = CapabilityGroupType.CONTROL_DEVICE,
            supportedCommands = mutableListOf(CommandType.Mute, CommandType.Unmute, CommandType.SetAirConditionerMode), supportedCapabilities = mutableListOf(),
        )
        val mute = capability(
            CapabilityType.AudioMute, CommandInfo(false, CommandType.Mute), CommandInfo(true, CommandType.Unmute),
        )
        val mode = capability(
            CapabilityType.AirConditionerMode, CommandInfo(commandType = CommandType.SetAirConditionerMode, argumentInfo = mutableMapOf(ArgumentType.Mode to "cool")),
        )
        // Of Mute's two commands, Unmute is the one whose first CommandInfo argument is true, and
        // its name is the text.
        assertEquals("Unmute", CapabilityTextHelper.getCapabilityText(mute, group))
        // A command with an argument shows the argument's value, cool, instead of the command
        // name.
        assertEquals("cool", CapabilityTextHelper.getCapabilityText(mode, group))
        // On is not among the group's supported commands, so the text is empty.
        assertEquals("", CapabilityTextHelper.getCapabilityText(capability(CapabilityType.Switch, CommandInfo(commandType = CommandType.On)), group))
    }
}
