/*
 * Runs two device screens end to end from the routines app's list, under Robolectric, each through
 * the same steps. It starts with a stored HomeStart action, opens the device, changes it on its
 * screen, and presses back twice. The finished activity's configuration is then searched for the
 * change. For the TV, clicking the "Control TV" group makes the mute row appear. Its switch's
 * change listener refuses the change and opens a CapabilityListDialog, whose chosen command
 * becomes the row's summary. For the speaker, the notification field on NetworkAudioFragment is
 * length-limited with a warning. Its text shows in the device list's summary and in the returned
 * JSON.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.televisionandprojector.TelevisionAndProjectorFragment
import com.samsung.android.service.stplatform.ui.configuration.find
import com.samsung.android.service.stplatform.ui.configuration.screen
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.RoutinesConfigurationFragment
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.CapabilityListDialog
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.CapabilityPreferenceKey
import android.widget.EditText
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.networkaudio.NetworkAudioFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * B11: a TV's control row that is not set yet opens its list dialog when its switch is turned on (the switch waits for the
 * choice), and the chosen command comes back to the routines app; a speaker's spoken text, typed on its screen, shows in the
 * device list's summary and comes back.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TelevisionScreenTest : RoutinesScreens() {
    @Test
    fun aNotSetControlsSwitchOpensItsListAndTheChoiceComesBackInTheConfiguration() {
        // AudioMute stores two commands, Mute selected and Unmute not. The test then makes Unmute
        // the selected one.
        val tv = "{\"HomeStart\":[{\"capabilityType\":\"Switch\",\"commandInfo\":[{\"isSelected\":true,\"commandType\":\"On\",\"argumentInfo\":{}}]}," +
            "{\"capabilityType\":\"AudioMute\",\"commandInfo\":[{\"isSelected\":true,\"commandType\":\"Mute\",\"argumentInfo\":{}},{\"isSelected\":false,\"commandType\":\"Unmute\",\"argumentInfo\":{}}]}]}"
        val activity = start(ConfigurationGroupType.HomeStart, mapOf("Television" to tv),
            mapOf("Television" to listOf(CapabilityType.Switch, CapabilityType.AudioMute)))
        open(activity, "Television")
        until { (activity.screen() as? TelevisionAndProjectorFragment)?.preferenceScreen?.all()?.any { it.title == "Control TV" } == true }
        val screen = activity.screen() as TelevisionAndProjectorFragment
        // The mute row appears only after this group row is clicked. The wait below polls its key
        // until findPreference stops returning null.
        screen.preferenceScreen.all().first { it.title == "Control TV" }.performClick()
        until { screen.findPreference<Preference>(CapabilityPreferenceKey.AUDIO_MUTE.key) != null }

        // The mute row, not set, is enabled; its switch, turned on, shows the list and stays off until a choice is made.
        val mute = screen.findPreference<Preference>(CapabilityPreferenceKey.AUDIO_MUTE.key)!!
        assertTrue(mute.isEnabled)
        // callChangeListener runs the switch's change listener without toggling it. A false return
        // means the listener refused the change, so the switch stays off while the list opens.
        assertFalse(mute.callChangeListener(true))
        until { ShadowDialog.getLatestDialog() is CapabilityListDialog }
        // The clickable list row holding the "Unmute" text is reached by walking up its View
        // parents, as in the fade duration's list.
        ShadowDialog.getLatestDialog().window!!.decorView.find("Unmute")!!.let { row ->
            generateSequence(row) { it.parent as? View }.first { it.isClickable }.performClick()
        }
        until { screen.findPreference<Preference>(CapabilityPreferenceKey.AUDIO_MUTE.key)?.summary == "Unmute" }

        (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        until { activity.screen() is RoutinesConfigurationFragment }
        // No cast is needed here: after the as-cast above, the compiler treats this val as a
        // FragmentActivity.
        activity.onBackPressedDispatcher.onBackPressed()
        val configuration = result(activity)
        // The exact substring requires Unmute itself to carry isSelected true in the returned
        // JSON.
        assertTrue(configuration, configuration.contains("{\"isSelected\":true,\"commandType\":\"Unmute\""))
    }

    @Test
    fun aSpeakersTypedTextIsCutAtItsLimitAndShowsInTheListAndComesBack() {
        // CustomAudioText is stored empty, so the message field starts with no text.
        val speaker = "{\"HomeStart\":[{\"capabilityType\":\"AudioVolume\",\"commandInfo\":[{\"isSelected\":true,\"commandType\":\"SetVolume\",\"argumentInfo\":{\"Volume\":\"20\"}}]}," +
            "{\"capabilityType\":\"AudioNotification\",\"commandInfo\":[{\"isSelected\":true,\"commandType\":\"CustomPlayText\",\"argumentInfo\":{\"CustomAudioText\":\"\"}}]}]}"
        val activity = start(ConfigurationGroupType.HomeStart, mapOf("NetworkAudio" to speaker),
            mapOf("NetworkAudio" to listOf(CapabilityType.AudioVolume, CapabilityType.AudioNotification)))
        open(activity, "NetworkAudio")
        // field() reaches the EditText through the fragment's listView on every call. It gives
        // null while the fragment or its view is not there yet.
        fun field() = (activity.screen() as? NetworkAudioFragment)?.listView?.findViewById<EditText>(R.id.notification_message)
        until { field() != null }

        // A text longer than the code's 100 characters is cut there, and the warning shows.
        field()!!.setText("a".repeat(101))
        assertEquals(100, field()!!.text.length)
        // isShown is true only when the warning and every ancestor are visible and attached to a
        // window.
        assertTrue((activity.screen() as NetworkAudioFragment).listView.findViewById<View>(R.id.character_limit_warning)!!.isShown)
        field()!!.setText("Dinner is ready")

        (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        // The wait covers the hop back to the list. The summary shows the typed text only once the
        // list has taken the edit.
        until { list(activity).findPreference<Preference>("dev-NetworkAudio")?.summary?.contains("Dinner is ready") == true }
        activity.onBackPressedDispatcher.onBackPressed()
        val configuration = result(activity)
        // The speaker's entry is matched whole: enabled, with the typed message as its only other
        // field.
        assertTrue(configuration, configuration.contains("\"dev-NetworkAudio\":{\"isEnabled\":true,\"message\":\"Dinner is ready\"}"))
    }
}
