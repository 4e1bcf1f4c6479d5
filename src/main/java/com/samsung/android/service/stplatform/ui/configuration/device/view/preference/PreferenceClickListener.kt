/*
 * One listener class serves two dialog paths, chosen by kind. With kind 1, item holds a
 * ColorViewItem and owner holds a ColorPreferenceCreator, and a click opens the colour dialog. Any
 * other kind expects an AdvanceLightingPreferenceCreator in item and a CapabilityItem in owner.
 * onPreferenceChange always assumes the colour setup.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference

import androidx.preference.Preference


import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.common.entity.ColorItemType
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.view.preference.dialogs.ColorDialogInvoker
import com.samsung.android.service.stplatform.ui.common.entity.ColorItemState
import ui.items.ColorViewItem
import java.io.Serializable

class PreferenceClickListener(
    val item: Any?,
    val owner: Any?,
    val groupType: CapabilityGroupType?,
    val kind: Int,
) : Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {

    /**
     * Stores colorItem as item and binder as owner, the reverse of the argument order, and fixes
     * kind to 1.
     */
    constructor(
        binder: ColorPreferenceCreator,
        colorItem: ColorViewItem,
        groupType: CapabilityGroupType?,
    ) : this(colorItem, binder, groupType, 1)

    override fun onPreferenceClick(preference: Preference): Boolean {
        // Any kind other than 1 takes the advance-lighting path.
        when (kind) {
            1 -> {
                val binder = owner as ColorPreferenceCreator
                val colorItem = item as ColorViewItem
                ColorDialogInvoker(
                    binder.fragment.requireActivity(),
                    binder.colorDataViewModel,
                    ColorPreferenceCreatorShowColorDialog1(groupType, binder)
                ).showDialog(colorItem)
                return true
            }

            else -> {
                val creator = item as AdvanceLightingPreferenceCreator
                val capabilityItem = owner as CapabilityItem
                // The true update flag and index 0 start the dialog at its first step.
                creator.showDialog(capabilityItem, groupType, true, 0)
                return true
            }
        }
    }

    /**
     * o must be a Boolean. The casts need the kind-1 layout.
     */
    override fun onPreferenceChange(preference: Preference, o: Any): Boolean {
        val colorItem = item as ColorViewItem
        val binder = owner as ColorPreferenceCreator

        // A dialog is needed only when switching on an item whose capability is NOT_SET or
        // MODE_COLOR_TEMPERATURE. In the three CT modes the dialog opens only if the summary still
        // reads not set. For example, turning on CT_RANGE with a not-set summary opens the dialog,
        // while an existing value skips it.
        val needSettingColor =
            if (o as Boolean && (colorItem.enabledCapability == ColorItemType.NOT_SET || colorItem.enabledCapability == ColorItemType.MODE_COLOR_TEMPERATURE)) {
                when (colorItem.uiMode) {
                    ColorItemState.CT_SINGLE,
                    ColorItemState.CT_AND_CC_SINGLE,
                    ColorItemState.CT_RANGE, -> preference.summary == binder.hostActivity.getString(
                        StringResourceIds.device_not_set
                    )

                    else -> true
                }
            } else false

        if(needSettingColor){
            ColorDialogInvoker(
                binder.fragment.requireActivity(),
                binder.colorDataViewModel,
                ColorPreferenceCreatorShowColorDialog1(groupType, binder)
            ).showDialog(colorItem)
            // Returning false rejects the toggle, so the switch stays off while the colour dialog
            // is open.
            return false
        }

        // The summary is updated before listeners are told of the toggle.
        binder.updateSummaryColor(preference, o)
        binder.switchToggledListener.invoke(colorItem, o)
        return true
    }
}
