/*
 * Tests the capability dialogs against a plain AppCompatActivity: the list dialog's rows and
 * returned selection, the time picker's starting value, and the range input's handling of an
 * oversized number. choose wraps a dialog's listener, shows the dialog and clicks one row by
 * position. It returns the row titles together with the single selection the click produced. The
 * device screen's CapabilityDialog is tested by opening it for an item and then fetching the
 * dialog it showed from ShadowDialog.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import app.capability.presets.CapabilityPresets
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandInfo
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.common.DeviceAttributeType
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.view.preference.dialogs.CapabilityDialog as DeviceCapabilityDialog
import com.samsung.android.service.stplatform.ui.common.entity.FadeItemType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** B11: a device screen's capability opens its list dialog or time picker, and the fade lists of the light screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CapabilityListDialogTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun choose(dialog: CapabilityListDialog, position: Int): Pair<List<String>, SingleCapabilitySelection> {
        val results = mutableListOf<Any>()
        val given = dialog.listener
        // The original listener is still called first, so the caller's callback keeps working
        // while results records each value.
        dialog.listener = { given?.invoke(it); results += it }
        dialog.show()
        val list = dialog.findViewById<ListView>(R.id.common_base_dialog_listview)!!
        val titles = (0 until list.adapter.count).map { (list.adapter.getItem(it) as DialogItem).title }
        // Positions are zero-based, so 1 picks the second row.
        list.performItemClick(null, position, position.toLong())
        assertFalse(dialog.isShowing)
        // single() fails unless the click gave exactly one result, and the dialog must already
        // have closed.
        return titles to results.single() as SingleCapabilitySelection
    }

    @Test
    fun muteCapabilityOpensItsListAndReturnsTheChosenCommand() {
        val results = mutableListOf<Any>()
        val mute = CapabilityItem(
            R.string.capability_mode_mute, "", true, "Television", CapabilityType.AudioMute, listOf(CommandInfo(commandType = CommandType.Mute)),
        )
        // The dialog is invoked with the item and true. Its callback collects into results, which
        // must end up holding the same selection that choose saw.
        DeviceCapabilityDialog(activity) { results += it }(mute, true)
        val dialog = ShadowDialog.getLatestDialog() as CapabilityListDialog
        val (titles, selection) = choose(dialog, 1)
        assertEquals(listOf("Mute", "Unmute"), titles)
        // Row 1 of Mute, Unmute gives the name of CommandType.Unmute as the value.
        assertEquals(SingleCapabilitySelection(CapabilityType.AudioMute, CommandType.Unmute.name), selection)
        assertEquals(listOf(selection), results)
    }

    @Test
    fun tropicalNightTimePickerStartsAtTheRowsValue() {
        val group = CapabilityPresets.createTropicalNightModeGroup("16")
        val item = CapabilityItem(R.string.capability_mode_mute, "", false, "AirConditioner", group.capabilityType, group.commandInfoList)
        DeviceCapabilityDialog(activity) {}(item, true)
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        // The time picker's content, read without any input, carries the "16" that the preset
        // group was made with.
        assertEquals("16", (dialog.createContent() as SingleCapabilitySelection).value)
    }

    @Test
    fun fanModesThatTheAirConditionerReportsAreListedInOrderUnderTheirNames() {
        val modes = mapOf(DeviceAttributeType.AcFanModes to listOf("sleep", "2", "auto"))
        val (titles, selection) = choose(CapabilityListDialog(activity, "Fan speed", CapabilityType.AirConditionerFanMode, modes), 1)
        // The reported order sleep, 2, auto is not kept: the rows come out as Auto, Speed 2,
        // Sleep. The value is the raw mode, so row 1 gives "2", not its title.
        assertEquals(listOf("Auto", "Speed 2", "Sleep"), titles)
        assertEquals("2", selection.value)
    }

    @Test
    fun fadeDurationReturnsTheMinutesOfTheChosenRow() {
        val dialog = CapabilityListDialog(activity, "Fade", CapabilityType.SwitchLevel, fadeType = FadeItemType.FADE_DURATION)
        val (titles, selection) = choose(dialog, 1)
        assertEquals(listOf("15 minutes", "30 minutes", "60 minutes", "Customize"), titles)
        // Row 1 is 30 minutes. The value is the bare minutes, "30", together with true and the
        // fade type.
        assertEquals(SingleCapabilitySelection(CapabilityType.SwitchLevel, "30", true, FadeItemType.FADE_DURATION), selection)
    }

    @Test
    fun whenDurationEndsOffersCircadianColourOnlyWhenEnabledAndReturnsTheTitle() {
        val plain = CapabilityListDialog(activity, "End", CapabilityType.SwitchLevel, fadeType = FadeItemType.WHEN_DURATION_ENDS)
        // Without circadianEnabled there are only two rows, and only the titles are checked here.
        assertEquals(listOf("Keep light on", "Turn off"), choose(plain, 1).first)

        val circadian = CapabilityListDialog(
            activity, "End", CapabilityType.SwitchLevel, fadeType = FadeItemType.WHEN_DURATION_ENDS, circadianEnabled = true,
        )
        val (titles, selection) = choose(circadian, 1)
        assertEquals(listOf("Keep light on", "Set color to Circadian lighting", "Turn off"), titles)
        // For this list the value is the row's title itself.
        assertEquals("Set color to Circadian lighting", selection.value)
    }

    @Test
    fun aNumberTooLongToReadCannotBeSavedAsAnotherValue() {
        val dialog = RangeInputDialog(activity, "Volume", CapabilityType.AudioVolume, "50", 0, 100)
        dialog.show()
        // Runs what show posted to the main looper before the text is changed.
        shadowOf(Looper.getMainLooper()).idle()
        // 99999999999 is larger than Int.MAX_VALUE (2147483647), far outside the 0 to 100 range.
        dialog.valueEditText.setText("99999999999")
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled)
        // The content keeps the starting "50" rather than any value taken from the long input.
        assertEquals("50", (dialog.createContent() as SingleCapabilitySelection).value)
    }
}
