/*
 * Runs a light's device screen end to end under Robolectric. Each test starts the configuration
 * activity with a stored HomeStart action and the light's capability list, opens the light from
 * the device list, and works its rows and dialogs. It then presses back twice so the activity
 * finishes, and searches the configuration it returned. Every action waits first on a visible
 * condition with until, because the screen, its rows and its dialogs appear only as the main
 * looper runs. The first test edits the level through SeekBarDialog; the second picks a gradual
 * group and a fade duration from a list dialog.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.light.LightFragment
import com.samsung.android.service.stplatform.ui.configuration.screen
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.RoutinesConfigurationFragment
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.SeekBarDialog
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.recent.RecentColorsDialog
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.CapabilityPreferenceKey
import org.junit.Assert.assertTrue
import android.view.View
import com.samsung.android.service.stplatform.ui.configuration.find
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** B11: a light's screen, reached from the routines app's device list, opens its capability dialogs (level, colour, fade); an edit comes back to the app. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LightScreenTest : RoutinesScreens() {
    @Test
    fun aLightsLevelSetInItsDialogShowsOnItsScreenAndComesBackInTheConfiguration() {
        // The stored action turns the switch on, sets level 50 and colour temperature 2700, all
        // selected. Its capability types are the same three passed to start below.
        val light = "{\"HomeStart\":[{\"capabilityType\":\"Switch\",\"commandInfo\":[{\"isSelected\":true,\"commandType\":\"On\",\"argumentInfo\":{}}]}," +
            "{\"capabilityType\":\"SwitchLevel\",\"commandInfo\":[{\"isSelected\":true,\"commandType\":\"SetLevel\",\"argumentInfo\":{\"Level\":\"50\"}}]}," +
            "{\"capabilityType\":\"ColorTemperature\",\"commandInfo\":[{\"isSelected\":true,\"commandType\":\"SetColorTemperature\",\"argumentInfo\":{\"Temperature\":\"2700\"}}]}]}"
        val activity = start(ConfigurationGroupType.HomeStart, mapOf("Light" to light),
            mapOf("Light" to listOf(CapabilityType.Switch, CapabilityType.SwitchLevel, CapabilityType.ColorTemperature)))
        open(activity, "Light")
        // The safe-call cast yields null while the shown fragment is still the device list. The
        // screen is taken only once its SwitchLevel row exists and is enabled.
        until { (activity.screen() as? LightFragment)?.findPreference<Preference>("SwitchLevel")?.isEnabled == true }
        val screen = activity.screen() as LightFragment

        // The colour row opens the recent colours; the level row its seek bar, whose 70 the row then shows.
        screen.findPreference<Preference>(CapabilityPreferenceKey.COLOR_ITEM_KEY.key)!!.performClick()
        // The recent-colours dialog is only checked for, then dismissed so it no longer shows over
        // the screen when the level row is clicked.
        until { ShadowDialog.getLatestDialog() is RecentColorsDialog }
        ShadowDialog.getLatestDialog().dismiss()
        screen.findPreference<Preference>("SwitchLevel")!!.performClick()
        until { ShadowDialog.getLatestDialog() is SeekBarDialog }
        val dialog = ShadowDialog.getLatestDialog() as SeekBarDialog
        // Setting progress directly replaces a drag. The positive button commits it, and the wait
        // below passes only when the row's summary carries the new value.
        dialog.seekBar.progress = 70
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until { screen.findPreference<Preference>("SwitchLevel")!!.summary?.contains("70") == true }

        // Back on the list, and back again: the routines app gets the light set to 70.
        (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        // The second back must wait until the list is shown again. That press finishes the
        // activity, and only then can result read what it returned.
        until { activity.screen() is RoutinesConfigurationFragment }
        (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        val configuration = result(activity)
        // [^}]* cannot cross a closing brace, so "70" must follow "SetLevel" inside the same JSON
        // object. The configuration is the assertion message, so a failure prints it.
        assertTrue(configuration, Regex("\"SetLevel\"[^}]*\"70\"").containsMatchIn(configuration))
    }

    @Test
    fun aFadesDurationChosenInItsGradualGroupShowsAndComesBackInTheConfiguration() {
        // The fade command is stored unselected with an empty Value, so its rows start off until a
        // gradual group is chosen.
        val light = "{\"HomeStart\":[{\"capabilityType\":\"Switch\",\"commandInfo\":[{\"isSelected\":true,\"commandType\":\"On\",\"argumentInfo\":{}}]}," +
            "{\"capabilityType\":\"SwitchLevel\",\"commandInfo\":[{\"isSelected\":true,\"commandType\":\"SetLevel\",\"argumentInfo\":{\"Level\":\"50\"}}]}," +
            "{\"capabilityType\":\"LightingEffectFade\",\"commandInfo\":[{\"isSelected\":false,\"commandType\":\"SetFade\",\"argumentInfo\":{\"Value\":\"\"}}]}]}"
        val activity = start(ConfigurationGroupType.HomeStart, mapOf("Light" to light),
            mapOf("Light" to listOf(CapabilityType.Switch, CapabilityType.SwitchLevel, CapabilityType.LightingEffectFade)))
        open(activity, "Light")
        until { (activity.screen() as? LightFragment)?.preferenceScreen?.all()?.any { it.title == "Brighten gradually" } == true }
        val screen = activity.screen() as LightFragment
        screen.preferenceScreen.all().first { it.title == "Brighten gradually" }.performClick()

        // The chosen gradual group enables its fade rows; the duration's list sets 30 minutes, which the row shows.
        fun duration() = screen.preferenceScreen.all().firstOrNull { it.title == "Fade duration" }
        until { duration()?.isEnabled == true }
        duration()!!.performClick()
        until { ShadowDialog.getLatestDialog()?.window?.decorView?.find("30 minutes") != null }
        // The matched text view need not take clicks itself. Walking up its View parents clicks
        // the first clickable one, the list row holding it; first throws if none is clickable.
        ShadowDialog.getLatestDialog().window!!.decorView.find("30 minutes")!!.let { row ->
            generateSequence(row) { it.parent as? View }.first { it.isClickable }.performClick()
        }
        until { duration()?.summary?.contains("30") == true }

        (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        // The device list's summary must show "30 minutes" before it is read, or the text checks
        // below could run on an older summary.
        until { (activity.screen() as? RoutinesConfigurationFragment)?.findPreference<Preference>("dev-Light")?.summary?.contains("30 minutes") == true }
        // The list's summary joins the fade's parts once each: no empty part before the levels.
        val summary = list(activity).findPreference<Preference>("dev-Light")!!.summary.toString()
        // ", Brightness" shows the level part is joined after the fade text. ", ," would mean an
        // empty part sat between two separators.
        assertTrue(summary, summary.contains(", Brightness") && !summary.contains(", ,"))
        (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        val configuration = result(activity)
        // WakeUp, then duration, then 30 must appear without a closing brace in between. [^0-9]*
        // skips whatever quotes, colons or spaces precede the number.
        assertTrue(configuration, Regex("WakeUp[^}]*duration[^0-9]*30").containsMatchIn(configuration))
    }
}
