/*
 * Rebuilds each capability group's configuration list from the given capabilities, in place.
 * Groups are emptied first, then each capability is added to every group that supports its type,
 * provided the device's type list includes it. A notification group is skipped completely unless
 * the device supports the required notification type and the list holds a notification capability.
 */
package config.capability

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import configuration.ConfigurationAction

class CapabilityFilter : ConfigurationAction {

    override fun invoke(
        deviceType: String,
        configurationCapabilityList: List<ConfigurationCapability>,
        capabilityGroupList: List<CapabilityGroup>,
        capabilityTypeList: List<CapabilityType>
    ) {
        // Only forwards to the companion function, which does all the work.
        filterCapabilities(
            deviceType,
            configurationCapabilityList,
            capabilityGroupList,
            capabilityTypeList
        )
    }

    companion object {
        private const val TELEVISION_DEVICE = "Television"
        private const val PROJECTOR_DEVICE = "Projector"

        internal fun filterCapabilities(
            deviceType: String,
            configurationCapabilityList: List<ConfigurationCapability>,
            capabilityGroupList: List<CapabilityGroup>,
            capabilityTypeList: List<CapabilityType>
        ) {

            // Clearing first makes the result depend only on this call's inputs. Without it,
            // repeated calls would duplicate entries.
            for (capabilityGroup in capabilityGroupList) {
                capabilityGroup.capabilityConfigurationList.clear()
            }

            for (capability in configurationCapabilityList) {
                for (capabilityGroup in capabilityGroupList) {
                    // notification groups need the device's notification type and a notification capability
                    if (capabilityGroup.capabilityGroupType == CapabilityGroupType.SEND_NOTIFICATION
                        && (!(capabilityTypeList.contains(
                            if (deviceType == TELEVISION_DEVICE ||
                                deviceType == PROJECTOR_DEVICE
                            ) CapabilityType.CustomTextNotification else CapabilityType.AudioNotification
                        )) ||
                        configurationCapabilityList.firstOrNull {
                            it.capabilityType == CapabilityType.CustomTextNotification ||
                                it.capabilityType == CapabilityType.AudioNotification
                        } == null)
                    ) {
                        // The skip does not depend on the current capability, so a notification
                        // group gets all its matches or none. Example: a Television needs
                        // CustomTextNotification in capabilityTypeList plus any notification
                        // capability in the configuration list. Other devices need
                        // AudioNotification instead.
                        continue
                    }
                    // One capability can land in several groups, and a capability listed twice in
                    // the input is added twice.
                    if (capabilityTypeList.contains(capability.capabilityType) &&
                        capabilityGroup.supportedCapabilities.contains(capability.capabilityType)) {
                        capabilityGroup.capabilityConfigurationList.add(capability)
                    }
                }
            }
        }
    }
}
