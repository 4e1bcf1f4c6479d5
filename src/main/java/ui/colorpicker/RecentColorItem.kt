package ui.colorpicker

import com.samsung.android.service.stplatform.ui.common.entity.ColorItemType

/**
 * Represents a recent color selection item.
 *
 * @property mode The color representation mode
 * @property colorValue The actual color value as an integer
 */
class RecentColorItem(
    val mode: ColorItemType,
    val colorValue: Int
) : ColorCapabilityItem() {
    /**
     * Two items are equal only when both mode and colorValue match, so the same int in temperature
     * and color mode stays distinct.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecentColorItem) return false

        if (mode != other.mode) return false
        if (colorValue != other.colorValue) return false

        return true
    }

    /**
     * Built from the same two fields as equals, so equal items hash alike; the multiply by 31 may
     * wrap on overflow.
     */
    override fun hashCode(): Int {
        var result = mode.hashCode()
        result = 31 * result + colorValue.hashCode()
        return result
    }

    override fun toString(): String = "RecentColorItem(mode=$mode, colorValue=$colorValue)"
}
