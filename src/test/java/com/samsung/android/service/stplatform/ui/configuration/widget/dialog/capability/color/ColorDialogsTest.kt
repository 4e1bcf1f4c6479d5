/*
 * Drives the colour-temperature, colour-picker and recent-colours dialogs under Robolectric
 * against one real ColorDataViewModel backed by a preferences DataStore, and checks what each
 * dialog's Done button or cell click hands to its callback. Each test shows a dialog on a set-up
 * AppCompatActivity, edits or clicks its views, then idles the main looper so posted work finishes
 * before the recorded callback values are asserted. The last test needs the view model's startup
 * coroutines to finish first, because the recent colours it later reads come from the same view
 * model that stored the pick.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color

import android.app.Application
import android.content.DialogInterface
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.samsung.android.service.stplatform.data.datasource.local.datastore.PreferencesDataSource
import com.samsung.android.service.stplatform.data.di.DataStoreModule
import com.samsung.android.service.stplatform.data.repository.impl.PreferencesRepositoryImpl
import com.samsung.android.service.stplatform.ui.common.entity.ColorItemState
import com.samsung.android.service.stplatform.ui.common.entity.ColorItemType
import com.samsung.android.service.stplatform.ui.common.viewmodel.color.ColorDataViewModel
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.picker.ColorPickerDialog
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.recent.RecentColorsDialog
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.temperature.ColorTemperatureDialog
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.temperature.ColorTemperaturePicker
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.colorpicker.ColorCapabilityItem
import ui.colorpicker.RecentColorEdit
import ui.colorpicker.RecentColorItem
import ui.colorpicker.RecentColorSpacer

/** B11: a light's colour and colour-temperature dialogs, and the recent colours they leave behind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ColorDialogsTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own set-up activity to
     * host the dialogs and its own view model.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Colours are read and written through the real preferences stack over the Robolectric
     * application's DataStore, so a pick one dialog saves can be read back by another dialog
     * sharing this view model.
     */
    private val colors = ColorDataViewModel(PreferencesRepositoryImpl(PreferencesDataSource(DataStoreModule.providePreferencesDataStore(app))))

    /**
     * Depth-first search of a view tree, the view itself first, returning the first view of the
     * given type or null; it reaches views that a dialog builds without a known id, such as the
     * picker inside the temperature dialog's decor view.
     */
    private fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    @Test
    fun temperatureRangeComesBackInOrderAndATemperatureOutsideTheDevicesRangeIsRefused() {
        val chosen = mutableListOf<Pair<Int, Int>>()
        // Passed as 5000 and 3000 for the two temperatures and 2700 to 6500 as the device's range;
        // the callback records each (start, end) pair that Done delivers.
        val dialog = ColorTemperatureDialog(activity, 5000, 3000, 2700, 6500, colors) { start, end -> chosen += start to end }
        dialog.show()
        val picker = dialog.window!!.decorView.find(ColorTemperaturePicker::class.java)!!
        picker.startEditText.requestFocus()
        picker.startEditText.setText("9000")
        // 9000 is above the 6500 maximum, so the field goes back to the 5000 it held instead of
        // keeping the typed text.
        assertEquals("5000", picker.startEditText.text.toString())
        // Below the device's minimum the value is kept and Done waits for a valid one.
        picker.startEditText.setText("27")
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled)
        picker.startEditText.setText("5000")

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs what the click posted, so the callback has fired before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle()
        // The start field holds 5000 and the other value is 3000, yet the pair arrives low to high
        // as (3000, 5000).
        assertEquals(listOf(3000 to 5000), chosen)
    }

    @Test
    fun aTemperatureTypedIntoTheShownFieldIsTheOneDoneHandsOn() {
        val chosen = mutableListOf<Pair<Int, Int>>()
        // With null as the second temperature the start field is still shown, and the 4000 typed
        // into it must become the first element of the one pair delivered.
        val dialog = ColorTemperatureDialog(activity, 2700, null, 2200, 6500, colors) { start, end -> chosen += start to end }
        dialog.show()
        val field = dialog.window!!.decorView.findViewById<android.widget.EditText>(com.samsung.android.service.stplatform.R.id.color_temperature_start_edittext)!!
        assertTrue(field.isShown)
        field.requestFocus()
        field.setText("4000")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4000, chosen.single().first)
    }

    @Test
    fun aColourThatTheFieldsShowRoundedIsHandedOnUnchanged() {
        // A hue of 20 degrees shows as 6 percent; Done hands on the colour the dialog opened with.
        val orange = Color.rgb(255, 85, 0)
        val picked = mutableListOf<Int?>()
        ColorPickerDialog(activity, orange, colors) { picked += it }.apply { show() }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one callback, carrying the opening colour unchanged although no field was
        // edited.
        assertEquals(listOf<Int?>(orange), picked)
    }

    @Test
    fun pickedColourIsHandedOnAndOfferedAgainAmongTheRecentColours() {
        // The view model's start reads the stored colours; a pick saved before that read ends would be overwritten by it
        // (on a phone the dialog opens well after its view model).
        val end = System.currentTimeMillis() + 20_000
        // Polls for up to 20 seconds while any child job of the view model's scope is active,
        // idling the main looper each round so coroutines dispatched there can run and sleeping 10
        // ms between rounds; on timeout the test carries on regardless.
        while (colors.viewModelScope.coroutineContext.job.children.any { it.isActive } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val picked = mutableListOf<Int?>()
        ColorPickerDialog(activity, Color.RED, colors) { picked += it }.apply { show() }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Int?>(Color.RED), picked)

        val clicked = mutableListOf<ColorCapabilityItem>()
        // This dialog reads the same view model that just stored the red pick, so red should lead
        // its list.
        val recent = RecentColorsDialog(activity, ColorItemState.CC_SINGLE, colors) { clicked += it }.apply { show() }
        val row = recent.window!!.decorView.find(RecyclerView::class.java)!!
        // Measuring with 0, 0 (unspecified specs) and laying out at 1000 by 200 makes the
        // RecyclerView create and bind view holders; without a layout pass
        // findViewHolderForAdapterPosition finds none.
        row.measure(0, 0)
        row.layout(0, 0, 1000, 200)
        // Cells are read by position from the adapter's recentColors list, not from the views.
        val cells = (0 until row.adapter!!.itemCount).map { (row.adapter as ui.colorpicker.RecentColorAdapter).recentColors[it] }
        assertEquals(RecentColorItem(ColorItemType.MODE_COLOR, Color.RED), cells[0])
        // The spacer is checked by identity; slot 6 is an edit cell in colour mode rather than
        // temperature mode, so the list holds at least seven entries after one pick.
        assertTrue(cells[5] === RecentColorSpacer && (cells[6] as RecentColorEdit).isColorTemperatureMode.not())
        // Clicking the first cell's recent_item view must pass that cell's item to the dialog's
        // callback.
        row.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.samsung.android.service.stplatform.R.id.recent_item)!!.performClick()
        assertEquals(listOf<ColorCapabilityItem>(RecentColorItem(ColorItemType.MODE_COLOR, Color.RED)), clicked)
    }
}
