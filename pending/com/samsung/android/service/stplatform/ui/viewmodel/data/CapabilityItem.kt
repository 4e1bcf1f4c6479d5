/*
 * Holds one capability row for the list as a ViewItem of type CAPABILITY_ITEM, and bases equality
 * on its string form: two items are equal when their toString text matches.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.data

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandInfo
import range.CapabilityRange
import viewitem.Payload
import viewitem.ViewItem

/**
 * UI item for a single device capability
 */
class CapabilityItem(
    var itemId: Int,
    var subTitle: String,
    var enabled: Boolean,
    val deviceType: String,
    val capabilityType: CapabilityType,
    val commandInfoList: List<CommandInfo>,
    val fadeType: FadeItemType = FadeItemType.NOT_SET,
    var payload: Payload? = null,
    val metadata: CapabilityRange? = null,
    val deviceAttribute: MutableMap<String, Any> = mutableMapOf(),
) : ViewItem(Type.CAPABILITY_ITEM) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // Requires the exact class, so a subclass instance never equals a CapabilityItem. payload,
        // metadata and deviceAttribute are not in toString, so items that differ only there
        // compare equal.
        if (other?.javaClass != CapabilityItem::class.java) return false

        return other.toString() == this.toString()
    }

    override fun hashCode(): Int {
        // Command type names are joined with the default comma-and-space separator.
        val capabilityString = commandInfoList.joinToString { it.commandType.name }
        return "$itemId $subTitle $deviceType $capabilityType $isSelected $capabilityString".hashCode()
    }

    override fun toString(): String {
        val capabilityString = commandInfoList.joinToString { it.commandType.name }
        return "$itemId, $subTitle, $enabled, $isSelected, $deviceType, $fadeType, $capabilityType, $capabilityString"
    }
}
