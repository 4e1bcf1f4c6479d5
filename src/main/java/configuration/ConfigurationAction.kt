package configuration

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup

/**
 * A step applied to a device's configured capabilities and its capability groups, called with the
 * device type and the capability types the device supports.
 */
interface ConfigurationAction :
    (String, List<ConfigurationCapability>, List<CapabilityGroup>, List<CapabilityType>) -> Unit
