/*
 * Holds one colour-control row built from colour capability data, with a fixed COLOR_ITEM type
 * passed to ViewItem. Equality and hashing use all six constructor values plus the mutable
 * isDimmed flag, so dimming an item changes how it compares.
 */
package ui.items

import app.capabilitymodel.ColorCapabilities
import com.samsung.android.service.stplatform.ui.common.entity.ColorItemState
import com.samsung.android.service.stplatform.ui.common.entity.ColorItemType
import com.samsung.android.service.stplatform.ui.configuration.data.Type

class ColorViewItem(
    val title: Int,
    val subTitle: String,
    val colorCapabilitiesData: ColorCapabilities,
    val deviceType: String,
    val enabledCapability: ColorItemType,
    val uiMode: ColorItemState
) : ViewItem(Type.COLOR_ITEM) {

    /**
     * Mutable after construction and part of equals and hashCode, unlike the inherited isSelected
     * and sortOrder.
     */
    var isDimmed = false

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is ColorViewItem) return false

        if (this.title != obj.title) return false
        if (this.subTitle != obj.subTitle) return false
        if (this.colorCapabilitiesData != obj.colorCapabilitiesData) return false
        if (this.isDimmed != obj.isDimmed) return false
        if (this.deviceType != obj.deviceType) return false
        if (this.enabledCapability != obj.enabledCapability) return false
        if (this.uiMode != obj.uiMode) return false

        return true
    }

    override fun hashCode(): Int {
        // title is an Int, so its own value seeds the hash. That gives the same result as
        // title.hashCode().
        var result = this.title
        result = 31 * result + this.subTitle.hashCode()
        result = 31 * result + this.colorCapabilitiesData.hashCode()
        result = 31 * result + this.isDimmed.hashCode()
        result = 31 * result + this.deviceType.hashCode()
        result = 31 * result + this.enabledCapability.hashCode()
        result = 31 * result + this.uiMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "ColorViewItem(title=$title, subTitle=$subTitle, colorCapabilitiesData=$colorCapabilitiesData, isDimmed=$isDimmed, deviceType=$deviceType, enabledCapability=$enabledCapability, uiMode=$uiMode)"
    }
}
