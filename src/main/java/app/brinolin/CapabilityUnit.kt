/*
 * Chooses the unit suffix shown beside a capability value. Volume on a television or projector in
 * the CONTROL_DEVICE group shows no unit. An air conditioner's cooling set point uses a degree
 * sign plus the range's unit when one is given. Everything else uses the first non-empty
 * unitIndicator among the capability's commands, or an empty string.
 */
package app.brinolin

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.st.CapabilityRange
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType

abstract class CapabilityUnit : (Any?, Any?, Any?, Any?) -> Any? {
    companion object {
        fun getDisplayUnit(
            deviceType: String,
            capabilityType: CapabilityType,
            type: CapabilityGroupType?,
            range: CapabilityRange?,
        ) = if ((
                DeviceType.fromName(deviceType) == DeviceType.Television
                        || DeviceType.fromName(deviceType) == DeviceType.Projector
                        )
            && capabilityType == CapabilityType.AudioVolume
            && type == CapabilityGroupType.CONTROL_DEVICE
        ) {
            ""
        } else if (DeviceType.fromName(deviceType) == DeviceType.AirConditioner
            && capabilityType == CapabilityType.ThermostatCoolingSetPoint
        ) {
            if (range?.unit != null) {
                // For example, a range unit of C yields °C.
                String.format("\u00b0%s", range.unit)
            } else {
                // Without a range unit, the result matches the general branch below, because
                // capabilityType is the cooling set point here.
                CapabilityType.ThermostatCoolingSetPoint.commands.find { it.unitIndicator != "" }?.unitIndicator ?: ""
            }
        } else {
            capabilityType.commands.find { it.unitIndicator != "" }?.unitIndicator ?: ""
        }
    }
}
