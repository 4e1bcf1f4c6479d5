package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.light

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import ui.items.ColorViewItem
import ui.items.ViewItem

/*
    Links the circadian capability item with the color item:
    a selected circadian item dims the color item, and a selected color item
    updates the circadian item in turn.
 */
internal class CircadianLinkAction : (List<ViewItem>) -> Unit {
    /**
     * Does nothing unless the list holds both a circadian item and a ColorViewItem; only the first
     * of each is used.
     */
    override fun invoke(capabilityItems: List<ViewItem>) {
        val circadianItem =
            capabilityItems.filterIsInstance<CapabilityItem>()
                .firstOrNull { it.capabilityType === CapabilityType.LightingEffectCircadian }
                ?: return
        val colorItem = capabilityItems.filterIsInstance<ColorViewItem>().firstOrNull() ?: return
        // The color item is dimmed only while the circadian item is selected.
        if (circadianItem.isSelected) {
            colorItem.isDimmed = true
            circadianItem.selected = false
        } else {
            if (colorItem.isSelected) {
                // non-editable
                circadianItem.selected = true
                colorItem.isDimmed = false
            } else {
                // selectable, user selection not made
                circadianItem.selected = false
                colorItem.isDimmed = false
            }
        }
    }
}
