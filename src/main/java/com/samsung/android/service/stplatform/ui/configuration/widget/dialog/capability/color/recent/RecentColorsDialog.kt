/*
 * Builds a dialog that shows recent colors as a fixed row of seven adapter entries in a
 * RecyclerView. The constructor does all the work. It inflates the layout and works out the width
 * handed to the item decoration. It tells the view model how many recent colors to keep, then
 * reads them back. It pads them with no-color placeholders and overwrites the tail slots with a
 * spacer and one or two edit entries chosen by the mode. Taps reach the caller through
 * onColorClick, and createContent does nothing.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.recent

import android.app.Activity
import android.util.TypedValue

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.databinding.RecentListBase

import app.logging.RegistryHolder

import app.resources6.StringResourceIds2

import com.samsung.android.service.stplatform.ui.common.entity.ColorItemState
import com.samsung.android.service.stplatform.ui.common.entity.ColorItemType
import com.samsung.android.service.stplatform.ui.common.view.dialog.BaseDialog
import com.samsung.android.service.stplatform.ui.common.viewmodel.color.ColorDataViewModel
import com.samsung.android.service.stplatform.ui.configuration.ColorResources
import com.samsung.android.service.stplatform.ui.configuration.DimensionResources
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources as LayoutIds
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds

import ui.colorpicker.ColorItemDecoration
import ui.colorpicker.RecentColorAdapter
import ui.colorpicker.ColorCapabilityItem
import ui.colorpicker.RecentColorEdit
import ui.colorpicker.RecentColorItem
import ui.colorpicker.RecentColorSpacer

class RecentColorsDialog(
    activity: Activity,
    dialogType: ColorItemState,
    colorDataViewModel: ColorDataViewModel,
    private val onColorClick: ((ColorCapabilityItem) -> Unit)?,
) : BaseDialog(activity) {
    /**
     * Holds exactly seven entries once init ends, and this same list object is handed to
     * RecentColorAdapter.
     */
    private val recentColorItems = mutableListOf<ColorCapabilityItem>()

    init {
        setTitle(StringResourceIds.colors_dialog_title)

        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                layoutInflater,
                LayoutIds.recent_color_picker_layout,
                null,
                false,
            ) as RecentListBase

        setView(binding.root)

        val colorItemSize =
            binding.root.context.resources
                .getDimension(DimensionResources.recent_color_item_size)
        // Six item widths are reserved here and subtracted from the usable width below.
        val verticalSeparatorWidth = colorItemSize * 6

        val horizontalPadding =
            binding.root.context.resources
                .getDimension(DimensionResources.recent_colors_dialog_padding)
        val marginValue =
            binding.root.context.resources
                .getDimension(DimensionResources.recent_colors_dialog_margin)
        val windowWidth = activity.windowManager.currentWindowMetrics.bounds.width()
        val availableWidth: Float
        val totalPadding: Float
        // The 479dp limit is converted to pixels with the app's display metrics so it is compared
        // in the same unit as windowWidth. At or under the limit, the usable width is the window
        // width minus padding on both sides, and both margins are reserved. Wider windows use the
        // fixed dialog width dimension and reserve the padding instead.
        if (windowWidth <=
            TypedValue
                .applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    479f,
                    context.applicationContext.resources.displayMetrics,
                ).toInt()
        ) {
            availableWidth = windowWidth - horizontalPadding * 2
            totalPadding = marginValue * 2
        } else {
            availableWidth =
                binding.root.context.resources.getDimension(
                    DimensionResources.recent_colors_dialog_width,
                )
            totalPadding = horizontalPadding * 2
        }
        // Example: a 1080px window with 24px padding, 16px margin and 40px items gives 1032 - 32 -
        // 240 = 760px.
        val containerWidth = availableWidth - totalPadding - verticalSeparatorWidth

        val recentColorCount: Int
        RegistryHolder.logger.log("addColorItems dialogType: ${dialogType.recentMode}")
        // The combined mode keeps four colors because it needs two edit slots, and the other modes
        // keep five. This way colors, spacer and edits add up to seven slots.
        if (dialogType.recentMode == ColorItemType.MODE_COLOR_AND_COLOR_TEMPERATURE.value) {
            recentColorCount = 4
        } else {
            recentColorCount = 5
        }

        // The limit is set before getRecentColors is called, so the view model has it before the
        // list is read.
        colorDataViewModel.maxRecentColors = recentColorCount

        val recentColors =
            colorDataViewModel
                .getRecentColors(dialogType.recentMode)
                .map { (type, color) ->
                    RecentColorItem(
                        when (type) {
                            ColorItemType.MODE_COLOR.value -> ColorItemType.MODE_COLOR
                            ColorItemType.MODE_COLOR_TEMPERATURE.value -> ColorItemType.MODE_COLOR_TEMPERATURE
                            else -> ColorItemType.NOT_SET
                        },
                        colorValue = color,
                    )
                }

        RegistryHolder.logger.log("recentColors size: ${recentColors.size}")

        recentColorItems.clear()
        // Missing positions get NOT_SET and the no-color resource, and any colors past the seventh
        // are dropped.
        for (i in 0 until 7) {
            recentColorItems +=
                if (i < recentColors.size) {
                    recentColors[i]
                } else {
                    RecentColorItem(
                        ColorItemType.NOT_SET,
                        colorValue = context.getColor(ColorResources.recent_color_item_no_color),
                    )
                }
        }

        // These writes replace whatever color sat in the tail slots. In MODE_COLOR, slots 0-4 are
        // colors, slot 5 is the spacer and slot 6 is the edit entry. In the combined mode, slot 4
        // becomes the spacer and slots 5 and 6 are the temperature and color edits. Any other
        // recentMode keeps all seven color slots.
        when (dialogType.recentMode) {
            ColorItemType.MODE_COLOR.value -> {
                recentColorItems[5] = RecentColorSpacer
                recentColorItems[6] = RecentColorEdit(isColorTemperatureMode = false)
            }

            ColorItemType.MODE_COLOR_TEMPERATURE.value -> {
                recentColorItems[5] = RecentColorSpacer
                recentColorItems[6] = RecentColorEdit(isColorTemperatureMode = true)
            }

            ColorItemType.MODE_COLOR_AND_COLOR_TEMPERATURE.value -> {
                recentColorItems[4] = RecentColorSpacer
                recentColorItems[5] = RecentColorEdit(isColorTemperatureMode = true)
                recentColorItems[6] = RecentColorEdit(isColorTemperatureMode = false)
            }
        }

        val adapter = RecentColorAdapter(recentColorItems, onColorClick)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            ColorItemDecoration(containerWidth),
        )

        // Both button actions are empty lambdas, so the buttons run no code of their own here.
        addPositiveButton(StringResourceIds2.done) {}
        addNegativeButton(android.R.string.cancel) {}
    }

    override fun createContent() {}
}
