/*
 * Turns one device's command chunk into DeviceCommand values as the object is built, and the
 * companion maps those commands to platform CommandType values. restoreCommand resets matching
 * configuration capabilities to a single enabled command and reports the outcome as a string.
 */
package devicecontrol

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandInfo
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.external.acceptor.resolver.migration.parser.DeviceCommand

/**
 * Parses a '#'-separated command chunk for one device. On failure it clears isValid and reports through
 * fail.
 */
internal class CommandParser(
    @JvmField val deviceId: String?,
    commandsChunk: String
) : ParseResult() {

    /**
     * Runs after the superclass and deviceId are set up, so fail can be called here. An invalid id
     * leaves the list empty.
     */
    @JvmField
    val commands: List<DeviceCommand> = run {
        if ( isInvalidId( deviceId ) ) {
            fail( "NOT_DEVICE_ID", deviceId )
            return@run emptyList()
        }

        // Empty pieces are dropped before counting, so "A##B" gives two pieces and fails as
        // TOO_SHORT, while "#A#" gives one piece and passes.
        val commandsWithOption = commandsChunk.split( "#" )
            .filter { commandWithoption: String -> 0 < commandWithoption.length }
        if ( commandsWithOption.size != 1 && commandsWithOption.size != 3 ) {
            fail( "TOO_SHORT", commandsChunk )
            return@run emptyList()
        }

        val commands = commandsWithOption
            .map { command -> DeviceCommand.fromString( command ) }
        // Unknown commands are reported but kept, so the returned list can still contain UNKNOWN.
        if ( commands.contains( DeviceCommand.UNKNOWN ) ) {
            fail( "UNKNOWN_COMMAND", commandsChunk )
        }

        commands
    }

    companion object {
        @JvmField
        val powerCommandTypes =
            mapOf(
                DeviceCommand.POWER_ON to CommandType.On,
                DeviceCommand.POWER_OFF to CommandType.Off
            )

        /**
         * The same command means different things depending on the map: UP is ChannelUp in the
         * first map and VolumeUp in the second. The maps are listed in the same order as
         * supportedCapabilities.
         */
        @JvmField
        val commandTypeMaps = arrayListOf(
            mapOf(
                DeviceCommand.UP to CommandType.ChannelUp,
                DeviceCommand.DOWN to CommandType.ChannelDown,
            ),
            mapOf(
                DeviceCommand.UP to CommandType.VolumeUp,
                DeviceCommand.DOWN to CommandType.VolumeDown,
            ),
            mapOf(
                DeviceCommand.ON to CommandType.Mute,
                DeviceCommand.OFF to CommandType.Unmute,
            ),
        )

        @JvmField
        val supportedCapabilities = arrayListOf(
            CapabilityType.TvChannel,
            CapabilityType.AudioVolume,
            CapabilityType.AudioMute
        )

        // Resets every capability of the given type to a single enabled command
        @JvmStatic
        fun restoreCommand(
            capabilities: List<ConfigurationCapability>,
            capabilityType: CapabilityType,
            commandType: CommandType
        ): String {
            // An unsupported command and a type with no matching capabilities both return the same
            // UNKNOWN_COMMAND message, and nothing is changed.
            if ( !capabilityType.commands.contains( commandType ) ) {
                return message( "UNKNOWN_COMMAND", commandType.name )
            }
            val matching = capabilities.filter { capability -> capability.capabilityType == capabilityType }
            if ( matching.isEmpty() ) {
                return message( "UNKNOWN_COMMAND", commandType.name )
            }
            for ( capability in matching ) {
                capability.restore(
                    ConfigurationCapability( capabilityType, listOf( CommandInfo( true, commandType ) ) )
                )
            }
            return "NO_ERROR"
        }
    }
}
