/*
 * Builds the color row of a capability settings screen, whose bound view shows a color swatch
 * icon, a summary text, or both, depending on the capability's UI state and active color mode.
 * createColorPreference copies the item's value, type and UI state into the provider's fields,
 * then makes one of two inner preference classes. Each inner class, on every bind, calls back into
 * bindViewHolder, which reads those shared fields. Because the fields belong to the provider, a
 * later createColorPreference call changes what earlier rows from the same provider show on their
 * next bind.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.provider.preference

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import androidx.preference.SeslSwitchPreferenceScreen
import capability.ColorCapabilityItem
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.viewmodel.data.ColorItemType
import com.samsung.android.service.stplatform.ui.viewmodel.data.ColorItemUiState
import helper.ColorDrawableHelper
import resource.Colors
import resource.Dimens
import resource.Layouts

class ColorPreferenceProvider(private val context: Context) {

    /**
     * Active color mode: MODE_COLOR draws the stored value as the icon, and any other mode draws
     * the no-color resource.
     */
    private lateinit var enabledCapability: ColorItemType
    private lateinit var colorCapabilityValue: String
    private lateinit var uiMode: ColorItemUiState

    /**
     * TURN_ON groups get the basic layout with its switch checked per isEnable; any other group
     * gets the advanced layout, and isEnable is not applied.
     */
    fun createColorPreference(colorCapabilityItem: ColorCapabilityItem, isEnable: Boolean, groupType: CapabilityGroupType): SeslSwitchPreferenceScreen {

        // Must run before a preference exists, since the lateinit fields are read on bind and
        // would throw if still unset.
        setColorCapability(
            colorCapabilityItem.viewItem.value,
            colorCapabilityItem.itemType,
            colorCapabilityItem.uiState
        )

        val basicSeslPreferenceScreen = if (groupType == CapabilityGroupType.TURN_ON) {
            BasicLightingColorPreference(context, isEnable)
        } else {
            AdvanceLightingColorPreference(context)
        }

        basicSeslPreferenceScreen.apply {
            isSelectable = false
            // Both variants get the same key.
            key = CapabilityPreferenceKey.COLOR_ITEM_KEY.key
            title = context.getString(colorCapabilityItem.titleResId)
            summary = colorCapabilityItem.summary
        }

        return basicSeslPreferenceScreen
    }

    private fun setColorCapability(colorValue: String, capabilityType: ColorItemType, colorItemUiState: ColorItemUiState) {
        colorCapabilityValue = colorValue
        enabledCapability = capabilityType
        uiMode = colorItemUiState
    }

    private fun bindViewHolder(holder: PreferenceViewHolder) {
        // Both layouts must contain the platform summary and icon views; if either is missing, the
        // cast fails and binding throws.
        val colorSummary = holder.itemView.findViewById<View>(android.R.id.summary) as TextView
        val colorIcon = holder.itemView.findViewById<View>(android.R.id.icon) as ImageView
        val outValue = TypedValue()
        // The alpha resource is picked from the icon's enabled state and then read as a float
        // through TypedValue, not as a dimension.
        val alpha = if(colorIcon.isEnabled) {
            Dimens.view_max_alpha
        } else {
            Dimens.view_dimmed_alpha
        }
        context.resources.getValue(alpha, outValue, true)
        colorIcon.alpha = outValue.float
        updateViews(colorIcon, colorSummary)
    }

    private fun updateViews(iconImage: ImageView, colorSummary: TextView) {
        // For non-color modes the no-color resource's color int is turned into its decimal string,
        // so the same string-based helper can build the drawable.
        iconImage.background = if (enabledCapability == ColorItemType.MODE_COLOR) {
            ColorDrawableHelper.createColorDrawable(colorCapabilityValue, context)
        } else {
            ColorDrawableHelper.createColorDrawable(context.getColor(Colors.recent_color_item_no_color).toString(), context)
        }
        // Color temperature alone shows only the summary; color alone shows only the icon.
        when (uiMode) {
            ColorItemUiState.CT_SINGLE -> {
                iconImage.visibility = View.GONE
                colorSummary.visibility = View.VISIBLE
            }
            ColorItemUiState.CT_RANGE -> {
                iconImage.visibility = View.GONE
                colorSummary.visibility = View.VISIBLE
            }
            ColorItemUiState.CC_SINGLE -> {
                iconImage.visibility = View.VISIBLE
                colorSummary.visibility = View.GONE
            }
            // With both supported, the mode decides: MODE_COLOR shows only the icon,
            // MODE_COLOR_TEMPERATURE only the summary, NOT_SET shows both, and any other type
            // hides both.
            ColorItemUiState.CT_AND_CC_SINGLE, ColorItemUiState.CT_AND_CC_RANGE -> {
                iconImage.visibility =
                    if (enabledCapability == ColorItemType.MODE_COLOR || enabledCapability == ColorItemType.NOT_SET) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                colorSummary.visibility =
                    if (enabledCapability == ColorItemType.MODE_COLOR_TEMPERATURE || enabledCapability == ColorItemType.NOT_SET) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            else -> {
            }
        }
    }

    /**
     * Variant for the turn-on group: color capability layout, with its initial checked state taken
     * from the constructor.
     */
    inner class BasicLightingColorPreference(context: Context, isChecked: Boolean) : SeslSwitchPreferenceScreen(context) {

        init {
            isSelectable = false
            layoutResource = Layouts.color_capability_preference_layout
            // The let only assigns; the qualified this is needed because the constructor parameter
            // shadows the preference's isChecked property.
            isChecked.let { this@BasicLightingColorPreference.isChecked = it }
        }

        /**
         * Runs after the base bind, so the provider's alpha and visibility settings are applied
         * last and are not overwritten by it.
         */
        override fun onBindViewHolder(holder: PreferenceViewHolder) {
            super.onBindViewHolder(holder)
            this@ColorPreferenceProvider.bindViewHolder(holder)
        }
    }

    /**
     * Variant for every other group: advanced layout, with no checked state set here.
     */
    inner class AdvanceLightingColorPreference(context: Context) : SeslSwitchPreferenceScreen(context) {
        init {
            isSelectable = false
            layoutResource = Layouts.advance_lighting_color_preference
        }

        override fun onBindViewHolder(holder: PreferenceViewHolder) {
            // Same order as the basic variant: base bind first, then the provider's alpha and
            // visibility changes.
            super.onBindViewHolder(holder)
            this@ColorPreferenceProvider.bindViewHolder(holder)
        }
    }
}
