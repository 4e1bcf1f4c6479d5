/*
 * Forwards a CapabilityType to SeekBarType.toSeekBarType and returns whatever that gives.
 */
package ui.items

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.configuration.data.SeekBarType

object SeekBarTypeMapper {
    fun toSeekBarType(capabilityType: CapabilityType): SeekBarType {
        return SeekBarType.toSeekBarType(capabilityType)
    }
}
