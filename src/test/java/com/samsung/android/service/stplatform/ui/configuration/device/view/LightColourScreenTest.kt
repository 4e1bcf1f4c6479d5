/*
 * Opens a light's screen from the routines configuration list and walks from its colour row to the
 * colour temperature dialog. start, from RoutinesScreens, sets up a policy and a home with one
 * light that has Switch, ColorControl and ColorTemperature. The test taps the colour row and waits
 * for RecentColorsDialog. It then lays out the dialog's first RecyclerView and taps the cell at
 * adapter position 5, which must open ColorTemperatureDialog. Each step waits with until, because
 * the screens change through main-looper work and not at once.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view

import com.samsung.android.service.stplatform.ui.configuration.screen
import android.view.View
import android.view.ViewGroup
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.light.LightFragment
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.recent.RecentColorsDialog
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.temperature.ColorTemperatureDialog
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.CapabilityPreferenceKey
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** B11: a light whose colour temperature is not set yet opens the temperature dialog from its recent colours' edit cell. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LightColourScreenTest : RoutinesScreens() {
    @Test
    fun aTemperatureNotSetYetOpensTheTemperatureDialog() {
        // The policy's HomeStart entry for Light selects On, SetColor and SetColorTemperature, one
        // capability each.
        val light = "{\"HomeStart\":[{\"capabilityType\":\"Switch\",\"commandInfo\":[{\"isSelected\":true,\"commandType\":\"On\",\"argumentInfo\":{}}]}," +
            "{\"capabilityType\":\"ColorControl\",\"commandInfo\":[{\"isSelected\":true,\"commandType\":\"SetColor\",\"argumentInfo\":{\"Color\":\"\"}}]}," +
            "{\"capabilityType\":\"ColorTemperature\",\"commandInfo\":[{\"isSelected\":true,\"commandType\":\"SetColorTemperature\",\"argumentInfo\":{\"Temperature\":\"\"}}]}]}"
        // The device's three capabilities match the policy's three, so the light is listed for
        // HomeStart.
        val activity = start(ConfigurationGroupType.HomeStart, mapOf("Light" to light),
            mapOf("Light" to listOf(CapabilityType.Switch, CapabilityType.ColorControl, CapabilityType.ColorTemperature)))
        open(activity, "Light")
        // The colour row appears only after the light's screen has loaded.
        until { (activity.screen() as? LightFragment)?.findPreference<Preference>(CapabilityPreferenceKey.COLOR_ITEM_KEY.key) != null }
        (activity.screen() as LightFragment).findPreference<Preference>(CapabilityPreferenceKey.COLOR_ITEM_KEY.key)!!.performClick()
        // ShadowDialog tracks the most recently shown dialog, which the tap must have made a
        // RecentColorsDialog.
        until { ShadowDialog.getLatestDialog() is RecentColorsDialog }

        // The colour and temperature row's cells: four recent colours, a spacer, then the temperature's edit cell.
        val row = generateSequence(listOf(ShadowDialog.getLatestDialog().window!!.decorView)) { views ->
            views.flatMap { view -> (view as? ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt) } ?: emptyList() }
                .takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<RecyclerView>().first()
        // Nothing has laid out the dialog's views here, so the list is measured and laid out by
        // hand. Without this it binds no view holders, and findViewHolderForAdapterPosition
        // returns null.
        row.measure(0, 0)
        // A width of 2000 gives room for every cell through position 5 to be bound.
        row.layout(0, 0, 2000, 200)
        // Positions 0 to 3 are the four recent colours and 4 is the spacer, so 5 is the
        // temperature's edit cell; the click goes to its recent_item view.
        row.findViewHolderForAdapterPosition(5)!!.itemView.findViewById<View>(com.samsung.android.service.stplatform.R.id.recent_item)!!.performClick()
        until { ShadowDialog.getLatestDialog() is ColorTemperatureDialog }
    }
}
