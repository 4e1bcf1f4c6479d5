/*
 * Builds at most one ColorViewItem for a light capability group from its color-related
 * capabilities. createColorItem first narrows the candidates to the capability types the builder
 * counts as supported. It then hands one or two of them to a private helper, which asks DeviceIds
 * for the color range and an item state, formats a subtitle, and passes the finished item back
 * through a lambda. createColorItem captures that item, sets its selection flag and sort order,
 * and returns it. The builder only reads the values its constructor stored and never changes them,
 * so one instance can be asked more than once.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.light

import capability.DeviceIds
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationDevice
import com.samsung.android.service.stplatform.entity.st.CapabilityRange
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.common.entity.ColorItemType
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.data.SortOrder
import ui.items.ColorViewItem

/**
 * Both constructors assign all five fields. Which of callback and supportedCapabilityTypes ends up
 * non-null depends on the constructor used: the other one is set to null.
 */
internal class ColorItemBuilder {
    private val deviceId: String
    /**
     * Passed unchanged to DeviceIds.getColorCapabilities by both helpers; this class never reads
     * its entries itself.
     */
    private val availableRanges: Map<String, CapabilityRange>
    private val callback: ((ColorViewItem?) -> Unit)?
    private val device: ConfigurationDevice?
    private val supportedCapabilityTypes: List<CapabilityType>?

    constructor(
        deviceId: String,
        availableRanges: Map<String, CapabilityRange>,
        device: ConfigurationDevice?,
        callback: ((ColorViewItem?) -> Unit)?
    ) {
        this.deviceId = deviceId
        this.availableRanges = availableRanges
        this.device = device
        this.callback = callback
        this.supportedCapabilityTypes = null
    }

    /**
     * Constructor for callers that know which capability types the device supports, as
     * LightViewModel does by passing its supportedCapabilities; callback stays null in this form.
     */
    constructor(
        deviceId: String,
        availableRanges: Map<String, CapabilityRange>,
        device: ConfigurationDevice?,
        supportedCapabilityTypes: List<CapabilityType>
    ) {
        this.deviceId = deviceId
        this.availableRanges = availableRanges
        this.device = device
        this.supportedCapabilityTypes = supportedCapabilityTypes
        this.callback = null
    }

    /**
     * Returns null in three cases: when no supported color capability remains, when more than two
     * remain, or when device is null, in which case the helpers deliver null. The helpers call
     * their lambda before returning, so colorViewItem is already set when the final lines run.
     */
    fun createColorItem(
        capabilityGroup: CapabilityGroup,
        capabilityList: List<ConfigurationCapability>,
        lfxCapability: ConfigurationCapability?,
        colorItemType: ColorItemType?,
        colorEnabled: Boolean,
        colorTemperatureEnabled: Boolean
    ): ColorViewItem? {
        var colorViewItem: ColorViewItem? = null
        val capabilityGroupType = capabilityGroup.capabilityGroupType
        // Only the constructor taking supportedCapabilityTypes sets this field. A builder made
        // with the callback constructor names none, so every capability type counts as supported.
        val supportedCapabilityTypes = supportedCapabilityTypes ?: CapabilityType.entries
        // For TURN_ON, every capability in capabilityList whose type is supported is kept.
        // Example: with ColorControl and ColorTemperature both supported, the list has size 2 and
        // goes to the combined branch.
        val supportedCapabilityList = ArrayList<ConfigurationCapability>()
        if (capabilityGroupType == CapabilityGroupType.TURN_ON) {
            capabilityList.filterTo(supportedCapabilityList) { it.capabilityType in supportedCapabilityTypes }
        } else {
            // For any other group type, capabilityList is ignored. Only the group's own
            // ColorTemperature configuration is taken, if it is supported and present, so this
            // path yields at most one entry.
            if (supportedCapabilityTypes.contains(CapabilityType.ColorTemperature)) {
                capabilityGroup.capabilityConfigurationList.find {
                    it.capabilityType == CapabilityType.ColorTemperature
                }?.also {
                    supportedCapabilityList.add(it)
                }
            }
        }

        // Sizes above two match no branch and leave the item null.
        when (supportedCapabilityList.size) {
            0 -> {
                // nothing to do
            }

            1 -> {
                val capability = supportedCapabilityList[0]
                // ColorControl is judged by colorEnabled. Any other single capability, such as the
                // ColorTemperature entry from the non-TURN_ON path, is judged by
                // colorTemperatureEnabled.
                val enabledCapability = if (capability.capabilityType == CapabilityType.ColorControl) colorEnabled else colorTemperatureEnabled
                deliverSingleColorItem(capabilityGroup, capability, lfxCapability, colorItemType, enabledCapability) {
                    colorViewItem = it
                    colorViewItem?.isSelected = enabledCapability
                }
            }

            2 -> {
                val enabled = colorEnabled || colorTemperatureEnabled
                deliverColorItem(capabilityGroup, supportedCapabilityList, lfxCapability, colorItemType, colorEnabled, colorTemperatureEnabled) {
                    colorViewItem = it
                    // if one of the two capabilities enabled then make color item enabled
                    colorViewItem?.isSelected = enabled
                }
            }
        }

        // Set after the branches so it applies to whichever item was built; the ?. skips it when
        // none was.
        colorViewItem?.sortOrder = SortOrder.COLOR
        return colorViewItem
    }

    /**
     * Builds the item for one capability. Its title, mode and item state all depend on whether
     * that capability is ColorTemperature.
     */
    private fun deliverSingleColorItem(
        capabilityGroup: CapabilityGroup,
        capability: ConfigurationCapability,
        lfxCapability: ConfigurationCapability?,
        colorItemType: ColorItemType?,
        enabled: Boolean,
        callbackDelegate: (ColorViewItem?) -> Unit
    ) {
        // Without a device no range can be looked up, so null goes to the delegate and the
        // function returns before anything else runs.
        val device = device ?: run {
            callbackDelegate.invoke(null)
            return
        }
        val capabilityType = capability.capabilityType
        val title = if (capabilityType == CapabilityType.ColorTemperature) {
            StringResourceIds.capability_color_temperature
        } else {
            StringResourceIds.capability_color
        }
        val range = DeviceIds.getColorCapabilities(
            capabilityGroup = capabilityGroup,
            capabilities = listOf(capability),
            lfxCapability = lfxCapability,
            device = device,
            deviceId = deviceId,
            availableRanges = availableRanges
        )
        // Example: start 2700 and end 6500 give "2700-6500". A null end, or an end equal to the
        // start, shows the start alone.
        val subTitle = if (range.end == null) range.start else {
            if (range.start == range.end) range.start else "${range.start}-${range.end}"
        }
        // An enabled capability forces the mode that matches its type. Otherwise the previously
        // stored colorItemType is kept, or NOT_SET when there is none.
        val uiMode = when {
            enabled -> if (capabilityType == CapabilityType.ColorTemperature) {
                ColorItemType.MODE_COLOR_TEMPERATURE
            } else {
                ColorItemType.MODE_COLOR
            }
            else -> colorItemType ?: ColorItemType.NOT_SET
        }
        // Passes the specific capability type and true; the two-capability helper passes null and
        // false instead.
        val enabledCapability = DeviceIds.getColorItemState(capabilityGroup.capabilityGroupType, capabilityType, true)
        val colorViewItem = ColorViewItem(
            title = title,
            subTitle = subTitle,
            uiMode = enabledCapability,
            deviceType = device.type,
            enabledCapability = uiMode,
            colorCapabilitiesData = range
        )
        callbackDelegate.invoke(colorViewItem)
    }

    /**
     * Builds one combined item for both color capabilities. It is always titled as color, and its
     * range covers the whole list.
     */
    private fun deliverColorItem(
        capabilityGroup: CapabilityGroup,
        capabilityList: ArrayList<ConfigurationCapability>,
        lfxCapability: ConfigurationCapability?,
        colorItemType: ColorItemType?,
        colorEnabled: Boolean,
        colorTemperatureEnabled: Boolean,
        callbackDelegate: (ColorViewItem?) -> Unit
    ) {
        val device = device ?: run {
            callbackDelegate.invoke(null)
            return
        }
        val title = StringResourceIds.capability_color
        val range = DeviceIds.getColorCapabilities(
            capabilityGroup = capabilityGroup,
            capabilities = capabilityList,
            lfxCapability = lfxCapability,
            device = device,
            deviceId = deviceId,
            availableRanges = availableRanges
        )
        val subTitle = if (range.end == null) range.start else {
            if (range.start == range.end) range.start else "${range.start}-${range.end}"
        }
        // ColorControl is checked first, so when both flags are true the mode is MODE_COLOR.
        val uiMode = when {
            colorEnabled -> ColorItemType.MODE_COLOR
            colorTemperatureEnabled -> ColorItemType.MODE_COLOR_TEMPERATURE
            else -> colorItemType ?: ColorItemType.NOT_SET
        }
        val enabledCapability = DeviceIds.getColorItemState(capabilityGroup.capabilityGroupType, null, false)
        val colorViewItem = ColorViewItem(
            title = title,
            subTitle = subTitle,
            uiMode = enabledCapability,
            deviceType = device.type,
            enabledCapability = uiMode,
            colorCapabilitiesData = range
        )
        callbackDelegate.invoke(colorViewItem)
    }
}
