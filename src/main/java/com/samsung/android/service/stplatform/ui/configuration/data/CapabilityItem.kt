/*
 * A selectable capability row for a device. Its identity is defined by its string form: equals
 * compares toString output, and hashCode hashes a similar summary string.
 */
package com.samsung.android.service.stplatform.ui.configuration.data

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandInfo
import com.samsung.android.service.stplatform.entity.common.DeviceAttributeType
import com.samsung.android.service.stplatform.entity.st.CapabilityRange
import com.samsung.android.service.stplatform.ui.common.entity.FadeItemType
import ui.items.RangeCapabilitiesData
import ui.items.ViewItem

/**
 * The JvmName on the setter keeps it from clashing on the JVM with the setSelected setter
 * generated for the inherited isSelected property.
 */
class CapabilityItem(
    val id: Int,
    var subTitle: String,
    @set:JvmName("setSelectedFlag") var selected: Boolean,
    val deviceType: String,
    val capabilityType: CapabilityType,
    val commandInfoList: List<CommandInfo>,
    val fadeType: FadeItemType = FadeItemType.NOT_SET,
    val sceneData: RangeCapabilitiesData? = null,
    val valueRange: CapabilityRange? = null,
    val deviceAttribute: Map<DeviceAttributeType, List<String>> = mutableMapOf()
) : ViewItem(Type.CAPABILITY_ITEM) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance is never equal to a
        // CapabilityItem.
        if (other?.javaClass != CapabilityItem::class.java) return false

        // Only fields in toString take part, so sceneData, valueRange, deviceAttribute and any
        // CommandInfo data other than its commandType are ignored.
        return other.toString() == this.toString()
    }

    override fun hashCode(): Int {
        // Built from fields that also appear in toString; selected and fadeType are left out.
        return "$id $subTitle $deviceType $capabilityType $isSelected ${commandInfoList.joinToString { it.commandType.name }}".hashCode()
    }

    override fun toString(): String {
        return "$id, $subTitle, $selected, $isSelected, $deviceType, $fadeType, $capabilityType, ${commandInfoList.joinToString { it.commandType.name }}"
    }
}
