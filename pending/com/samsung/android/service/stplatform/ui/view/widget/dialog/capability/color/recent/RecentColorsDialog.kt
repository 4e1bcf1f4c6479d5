/*
 * Shows a dialog of recently used colors in a RecyclerView, set up entirely during construction.
 * The constructor inflates the layout, then measures the horizontal space left after six item
 * widths, fills colorItems from the view model's recent colors for the dialog's recent mode, and
 * attaches RecentColorsAdapter with onItemClick plus a decoration that spreads that space as right
 * offsets. Both buttons have empty handlers and getResult yields Unit.
 */
package com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.color.recent

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.samsung.android.service.stplatform.ui.viewmodel.data.ColorItemType
import com.samsung.android.service.stplatform.ui.viewmodel.data.ColorItemUiState
import com.samsung.android.service.stplatform.ui.viewmodel.main.dialog.ColorPickerDataViewModel
import databinding.RecentColorPickerLayoutBinding
import dialog.AbstractDialog
import app.logging.Logger
import res.R

class RecentColorsDialog(
    private val activity: Activity,
    private val dialogType: ColorItemUiState,
    private val colorPickerDataViewModel: ColorPickerDataViewModel,
    private val onItemClick: (CompanionAppDetailDataHolder) -> Unit
) : AbstractDialog<Unit>(activity) {
    /**
     * Rebuilt by addColorItems to exactly seven entries: recent colors or no-color placeholders,
     * with the trailing slots replaced by a divider and mode entries for known recent modes.
     */
    val colorItems = mutableListOf<CompanionAppDetailDataHolder>()

    private val binding: RecentColorPickerLayoutBinding

    private class SpacingItemDecoration(private val spacing: Float) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Items for which E1 returns MAX_RECENT_COLORS get no offset; every other item gets a
            // right offset of one sixth of the total spacing, truncated, so 280 px of spacing
            // gives 46 px.
            if (parent.E1(view) != MAX_RECENT_COLORS) {
                outRect.set(0, 0, (spacing / MAX_RECENT_COLORS).toInt(), 0)
            }
        }
    }

    init {
        setTitle(R.string.colors_dialog_title)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.recent_color_picker_layout, null, false)
        setDialogView(binding.root)

        setupRecyclerView()

        setPositiveButton {}
        setNegativeButton {}
    }

    /**
     * Called when the dialog result is requested.
     * Does nothing.
     */
    open fun onLayoutReady() {}

    override fun getResult() {
        onLayoutReady()
    }

    /**
     * Asks the view model to update its maximum recent count for the mode before reading the
     * recent colors. Each pair's first component becomes a ColorItemType, with unknown values
     * mapped to NOT_SET, and its second component is the color value.
     */
    fun addColorItems(state: ColorItemUiState) {
        Logger.debug("addColorItems dialogType: ${state.recentMode}")

        colorPickerDataViewModel.updateMaxRecentCount(state.recentMode)

        val recentColors = colorPickerDataViewModel.getRecentColors(state.recentMode)
        Logger.debug("recentColors size: ${recentColors.size}")

        val colorItemDataList = recentColors.map { color ->
            val colorItem = color.component1()
            val colorValue = color.component2()
            val colorItemType =
                when (colorItem) {
                    ColorItemType.MODE_COLOR.value -> ColorItemType.MODE_COLOR
                    ColorItemType.MODE_COLOR_TEMPERATURE.value -> ColorItemType.MODE_COLOR_TEMPERATURE
                    else -> ColorItemType.NOT_SET
                }
            CompanionAppDetailDataHolder.ExecutionRequest(colorItemType, colorValue)
        }

        // Clear existing items and set fixed size
        colorItems.clear()
        // Only the first seven recent colors are kept; missing slots use the no-color resource
        // with NOT_SET, so three recent colors leave slots 3 to 6 as placeholders.
        val size = 7
        for (index in 0 until size) {
            val colorItem =
                if (index < colorItemDataList.size) {
                    colorItemDataList[index]
                } else {
                    CompanionAppDetailDataHolder.ExecutionRequest(
                        ColorItemType.NOT_SET,
                        context.getColor(R.color.recent_color_item_no_color)
                    )
                }
            colorItems.add(colorItem)
        }

        // Insert divider and mode entries based on the recent mode
        when (state.recentMode) {
            // These writes replace slots that were already filled, so in a single mode only slots
            // 0 to 4 can show colors: slot 5 becomes the divider and slot 6 the entry, flagged
            // false for MODE_COLOR and true for MODE_COLOR_TEMPERATURE.
            ColorItemType.MODE_COLOR.value -> {
                colorItems[5] = CompanionAppDetailDataHolder.Divider
                colorItems[6] = CompanionAppDetailDataHolder.CallSettingDeviceEntry(false)
            }
            ColorItemType.MODE_COLOR_TEMPERATURE.value -> {
                colorItems[5] = CompanionAppDetailDataHolder.Divider
                colorItems[6] = CompanionAppDetailDataHolder.CallSettingDeviceEntry(true)
            }
            // The combined mode reserves three slots, leaving only slots 0 to 3 for colors, and
            // lists both entries; any other recentMode leaves all seven slots as colors or
            // placeholders.
            ColorItemType.MODE_COLOR_AND_COLOR_TEMPERATURE.value -> {
                colorItems[4] = CompanionAppDetailDataHolder.Divider
                colorItems[5] = CompanionAppDetailDataHolder.CallSettingDeviceEntry(true)
                colorItems[6] = CompanionAppDetailDataHolder.CallSettingDeviceEntry(false)
            }
        }
    }

    private fun dpToPx(context: Context, dp: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        context.applicationContext.resources.displayMetrics
    ).toInt()

    private fun getDimenPixels(view: View, resId: Int): Float = view.context.resources.getDimension(resId)

    /**
     * Returns the usable content width minus six item widths. Windows up to 479 dp wide span the
     * window minus padding on each side and inset content by the margin; wider ones use the fixed
     * dialog width inset by the padding. For example, a 1080 px window with 24 px padding, 16 px
     * margin and 120 px items gives 1080 - 48 - 32 - 720 = 280 px.
     */
    private fun calculateItemSpacing(view: View): Float {
        // Retrieve layout metrics from resources
        val itemWidth = getDimenPixels(view, R.dimen.recent_color_item_size) * MAX_RECENT_COLORS
        val padding = getDimenPixels(view, R.dimen.recent_colors_dialog_padding)
        val margin = getDimenPixels(view, R.dimen.recent_colors_dialog_margin)
        val dialogWidth: Float

        val desiredWidth: Float
        val currentWidth = getWindowWidth()

        // Check if device is in narrow mode (below pixels threshold converted from dp)
        if (currentWidth <= dpToPx(context, NARROW_MODE_MAX_WIDTH_THRESHOLD_DP)) {
            dialogWidth = currentWidth - (2 * padding)
            desiredWidth = dialogWidth - (2 * margin)
        } else {
            dialogWidth = getDimenPixels(view, R.dimen.recent_colors_dialog_width)
            desiredWidth = dialogWidth - (2 * padding)
        }

        // Calculate total spacing available between items
        val totalSpacing = desiredWidth - itemWidth
        return totalSpacing
    }

    private fun getWindowWidth(): Int = activity.windowManager.currentWindowMetrics.bounds.width()

    /**
     * Spacing is measured before the items are built, and the adapter is attached only after
     * colorItems is filled.
     */
    private fun setupRecyclerView() {
        val view = binding.root
        val spacing = calculateItemSpacing(view)
        addColorItems(dialogType)
        bindAdapter(spacing)
    }

    private fun bindAdapter(spacing: Float) {
        binding.recyclerView.adapter = RecentColorsAdapter(colorItems, onItemClick)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(spacing))
    }

    companion object {
        /**
         * Number of item widths reserved when measuring spacing, and the divisor that splits the
         * spacing into per-item offsets.
         */
        const val MAX_RECENT_COLORS = 6

        const val NARROW_MODE_MAX_WIDTH_THRESHOLD_DP = 479
    }
}
