/*
 * Builds a status-light row from a DeviceVO and an active flag, tagged with the STATUS_LIGHT_ITEM
 * type. Five device properties are read once at construction. Equality and hashing use those five
 * plus isActive, and none of them can change after construction.
 */
package ui.items

import com.samsung.android.service.stplatform.entity.st.DeviceVO
import com.samsung.android.service.stplatform.ui.configuration.data.Type
import com.samsung.android.service.stplatform.util.LogMask

class StatusLightItem(
  deviceVO: DeviceVO,
  val isActive: Boolean
) : ViewItem(Type.STATUS_LIGHT_ITEM) {

  val deviceId: String = deviceVO.deviceId
  val deviceLabel: String = deviceVO.deviceLabel
  val deviceType: String = deviceVO.deviceType
  /**
   * Takes the device's coloured icon URL, not any other icon property it may carry.
   */
  val iconUrl: String = deviceVO.coloredIconUrl
  val locationId: String = deviceVO.locationId

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StatusLightItem) return false

    if (this.deviceId != other.deviceId) return false
    if (this.deviceLabel != other.deviceLabel) return false
    if (this.deviceType != other.deviceType) return false
    if (this.iconUrl != other.iconUrl) return false
    if (this.locationId != other.locationId) return false
    if (this.isActive != other.isActive) return false

    return true
  }

  override fun hashCode(): Int {
    var result = this.deviceId.hashCode()
    result = 31 * result + this.deviceLabel.hashCode()
    result = 31 * result + this.deviceType.hashCode()
    result = 31 * result + this.iconUrl.hashCode()
    result = 31 * result + this.locationId.hashCode()
    result = 31 * result + this.isActive.hashCode()
    return result
  }

  override fun toString(): String {
    // Id and label are masked through LogMask instead of being printed directly. iconUrl,
    // locationId and isActive are left out.
    return "StatusLightItem { " +
            "deviceId: " + LogMask.id(deviceId) +
            ", name: " + LogMask.name(deviceLabel) +
            ", deviceType: " + deviceType +
            " }"
  }

}
