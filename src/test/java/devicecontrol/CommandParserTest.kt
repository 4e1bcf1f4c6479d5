/*
 * Tests how CommandParser splits a '#'-separated legacy command string for a device id into
 * DeviceCommand values, which error codes it reports, and how restoreCommand refuses commands.
 */
package devicecontrol

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.external.acceptor.resolver.migration.parser.DeviceCommand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** E13: the legacy routine command rules that the migration rests on. */
class CommandParserTest {
    /**
     * Has the UUID shape that the parser accepts as a device id; "not-a-device" below does not.
     */
    private val id = "0b7c6a52-3f0e-4f5a-9a1e-2d8c1f4b6e70"

    @Test
    fun oneOrThreeKnownCommandsParse_otherShapesFail() {
        assertEquals(listOf(DeviceCommand.POWER_ON), CommandParser(id, "#true").commands)
        assertEquals(
            listOf(DeviceCommand.UP, DeviceCommand.DOWN, DeviceCommand.ON),
            CommandParser(id, "#up#down#on").commands,
        )
        // Two commands is neither one nor three: invalid, no commands kept, and the error starts
        // with TOO_SHORT.
        CommandParser(id, "#up#down").run { assertFalse(isValid); assertTrue(commands.isEmpty()); assertTrue(errorMessage.startsWith("TOO_SHORT")) }
        // An unknown word still takes its slot as UNKNOWN, and it makes the whole string invalid.
        CommandParser(id, "#up#loud#on").run { assertFalse(isValid); assertEquals(DeviceCommand.UNKNOWN, commands[1]) }
        CommandParser("not-a-device", "#true").run { assertFalse(isValid); assertTrue(errorMessage.startsWith("NOT_DEVICE_ID")) }
    }

    @Test
    fun restoreCommandRefusesACommandTheCapabilityLacks() {
        // With an empty list as the first argument, both Mute and On give a message starting with
        // UNKNOWN_COMMAND.
        assertTrue(CommandParser.restoreCommand(emptyList(), CapabilityType.Switch, CommandType.Mute).startsWith("UNKNOWN_COMMAND"))
        assertTrue(CommandParser.restoreCommand(emptyList(), CapabilityType.Switch, CommandType.On).startsWith("UNKNOWN_COMMAND"))
    }
}
