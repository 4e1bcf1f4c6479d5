/*
 * Builds a one-line text summary of a device's configured action from one capability group: the
 * group's name, then a fragment for each enabled capability the device supports. buildSummary
 * looks up the device's setting and action and runs the capability filter over the group list. It
 * then picks a group and either formats fade parameters itself or hands each capability to
 * appendCapability, which adds text to the same StringBuilder. The saLogFormat flag switches to
 * English text, " / " separators and no label separator, and it reduces some capabilities to their
 * label alone. The device property must be assigned before either public method is called.
 */
package app.brinolin

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import app.lighting.fade.LightingFadeHelper
import app.lighting.fade.LightingFadeParser
import app.logging.RegistryHolder
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationAction
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationDevice
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationDeviceSetting
import com.samsung.android.service.stplatform.entity.execute.arguments.Effects
import com.samsung.android.service.stplatform.entity.st.CapabilityRange
import com.samsung.android.service.stplatform.entity.st.DeviceVO
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.common.util.capability.CapabilityGroupListProvider
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.StringResources
import config.capability.CapabilityFilter
import config.capability.CapabilityTextHelper
import java.util.Locale

class DeviceSummaryBuilder(private val context: Context, packageName: String, private val configurationDevice: ConfigurationDevice, private val saLogFormat: Boolean, configurationGroupType: ConfigurationGroupType) {
    /**
     * Both public methods read its id, capability list and ranges, so reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var device: DeviceVO
    /**
     * Fallback group types, used only when no group in the list reports itself as selected.
     */
    private val groupTypes = listOf(CapabilityGroupType.CONTROL_DEVICE, CapabilityGroupType.ADJUST_SHADE_LEVEL)

    /**
     * Goes between fragments: for fragments "A" and "B" log format gives "A / B", otherwise "A,
     * B".
     */
    private val separator = if (this.saLogFormat) " / " else ", "
    /**
     * Goes between a label and its value; it is empty in log format, so the label and value run
     * together there.
     */
    private val labelSeparator = if (this.saLogFormat) "" else ": "
    private val textContext: Context
    private val resources: Resources

    /**
     * Group list for this package, device type and configuration group type; buildSummary passes
     * it to the filter and then picks one group from it.
     */
    private val groups = CapabilityGroupListProvider.getCapabilityGroupList(
        packageName, DeviceType.fromName(configurationDevice.type), configurationGroupType
    )
    /**
     * Called as a function in buildSummary on the groups before one of them is chosen.
     */
    private val summaryHelper = CapabilityFilter()

    init {
        // In log format all text is resolved through an English-locale context, so the summary
        // reads the same whatever the device language; otherwise the given context is used
        // unchanged.
        textContext = if (this.saLogFormat) {
            // Works on a copy, so setLocale leaves the context's own configuration as it was.
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(Locale.ENGLISH)
            context.createConfigurationContext(configuration)
        } else {
            context
        }
        resources = textContext.resources
    }

    /**
     * True only when the device lists this type among its capabilities.
     */
    private fun hasCapability(type: CapabilityType): Boolean {
        return device.deviceCapabilityList.contains(type)
    }

    /**
     * Labels always show outside log format; in log format they show only for capabilities that
     * isDefaultSummaryCapability accepts for this device type.
     */
    private fun shouldShowLabel(capability: ConfigurationCapability): Boolean {
        return !saLogFormat || isDefaultSummaryCapability(configurationDevice.type, capability)
    }

    /**
     * Adds one capability's text to sb and puts the separator first only when sb already has text
     * and the new text is not empty. Unsupported or disabled capabilities produce empty text and
     * add nothing.
     */
    fun appendCapability(
        group: CapabilityGroup,
        capabilityConfig: ConfigurationCapability,
        sb: StringBuilder
    ) {
        val type: CapabilityType = capabilityConfig.capabilityType
        val hasCap = hasCapability(type)
        //  Create the string
        var capabilityString = ""
        if (hasCap && capabilityConfig.isEnabled) {
            when (type) {
                // The text stays empty, so nothing is appended for this type.
                CapabilityType.AirConditionerOptionalMode -> {
                    //  No summary text for these types
                }
                // Uses the notification message stored for this device id, or empty text when
                // there is none.
                CapabilityType.AudioNotification -> {
                    // The spoken text: the device's notification message, or empty text if none exists for
                    // this device id.
                    capabilityString = this.configurationDevice.notificationMessages.get(this.device.deviceId)?.message ?: ""
                }
                else -> {
                    val configGroupType: CapabilityGroupType = group.capabilityGroupType
                    when(type) {
                        CapabilityType.Ambient -> {
                            // Ambient shows only its label; the !! throws if no label resource
                            // exists for this group, device type and capability.
                            capabilityString = resources.getString(
                                CapabilityDisplay.getCapabilityLabelRes(
                                    configGroupType,
                                    DeviceType.fromName(this.configurationDevice.type),
                                    type
                                )!!
                            )
                        }
                        else -> {
                            val sbCapabilitySummary = StringBuilder()

                            val capabilityType: CapabilityType = capabilityConfig.capabilityType

                            //  Append the label, if available
                            if (this.shouldShowLabel(capabilityConfig)) {
                                sbCapabilitySummary.append(
                                    resources.getString(
                                        CapabilityDisplay.getCapabilityLabelRes(
                                            configGroupType,
                                            DeviceType.fromName(this.configurationDevice.type),
                                            capabilityType
                                        )!!
                                    )
                                )
                            }

                            //  In SA log format these capabilities are summarized by their label only
                            when {
                                // In log format an air conditioner's fan mode keeps only its
                                // label, with no separator, value or unit.
                                capabilityConfig.capabilityType == CapabilityType.AirConditionerFanMode && configurationDevice.type == "AirConditioner" && this.saLogFormat -> {
                                }
                                // The same label-only output for any capability
                                // isDefaultSummaryCapability accepts, whose label shouldShowLabel
                                // has just allowed.
                                this.saLogFormat && isDefaultSummaryCapability(configurationDevice.type, capabilityConfig) -> {
                                }
                                else -> {
                                    // Outside these cases the fragment is label, then
                                    // labelSeparator, then display value, then unit; without a
                                    // label it starts with the separator itself.
                                    sbCapabilitySummary.append(this.labelSeparator)
                                    sbCapabilitySummary.append(CapabilityDisplay.getDisplayValue(resources,  capabilityConfig.capabilityType, CapabilityTextHelper.getCapabilityText(capabilityConfig, group)))
                                    // The range whose key equals the capability id, or null when
                                    // the device has none; getDisplayUnit receives that null as
                                    // well.
                                    val units: CapabilityRange? = this.device.availableRanges.entries.firstOrNull { it.key == capabilityType.id }?.value
                                    sbCapabilitySummary.append(CapabilityUnit.getDisplayUnit(configurationDevice.type, capabilityType, configGroupType, units))
                                }
                            }
                            capabilityString = sbCapabilitySummary.toString()
                        }
                    }
                }
            }
        }
        //  Append it to the string
        if (sb.length > 0 && capabilityString.length > 0) {
            sb.append(this.separator)
        }
        sb.append(capabilityString)
    }

    /**
     * Returns the group name followed by its capability text, or an empty string when no usable
     * group is found.
     */
    fun buildSummary(): String {
        val sb = StringBuilder()
        // Setting for this device id; when there is none the action id falls back to an empty
        // string.
        val settingAction: ConfigurationDeviceSetting? = this.configurationDevice.idAndSettings.get(device.deviceId)
        val actionId = settingAction?.actionId ?: ""

        val lock = RegistryHolder.logger
        lock.log("supported Capabilities list: ${device.deviceCapabilityList}")
        val deviceType = configurationDevice.type

        val configAction: ConfigurationAction? = configurationDevice.availableAction.get(actionId)
        // When no action matches, an empty capability list is used.
        val actionCapabilities = configAction?.capabilities?: listOf<ConfigurationCapability>()

        // Filters using the action's capabilities and the device's supported types, working on the
        // same groups list that is searched next.
        summaryHelper(deviceType, actionCapabilities, groups, device.deviceCapabilityList)

        // Prefers a selected group; otherwise the first control-device or shade-level group; null
        // when neither exists.
        val group = groups.firstOrNull { it.isSelected() } ?: groups.firstOrNull { group: CapabilityGroup -> group.capabilityGroupType in groupTypes }

        // The group is used if it is NO_GROUP or has at least one enabled capability; otherwise
        // only the group is logged and an empty summary is returned.
        if (group != null && (group.capabilityGroupType === CapabilityGroupType.NO_GROUP
                    || group.capabilityConfigurationList.any { capability: ConfigurationCapability -> capability.isEnabled }) ) {

            val groupType = group.capabilityGroupType

            //  Set group Name
            sb.append(resources.getString(group.groupId))

            //  Obtain value and unit string for each capability in capList
            when (groupType) {
                // Both fade directions build three parts from the fade capability's arguments:
                // duration, what happens at the end, and levels.
                CapabilityGroupType.DIM_GRADUALLY, CapabilityGroupType.BRIGHTEN_GRADUALLY -> {
                    val fadeDimConfig: ConfigurationCapability? = group.findCapability(CapabilityType.LightingEffectFade)
                    if (fadeDimConfig != null) {
                        var fadeDimValue = ""
                        // An unsupported or disabled fade capability leaves fadeDimValue empty, so
                        // only the group name remains.
                        if (hasCapability(fadeDimConfig.capabilityType) && fadeDimConfig.isEnabled) {
                            val fadeArgs = LightingFadeParser.getFadeArgs(fadeDimConfig)
                            val levelParts: MutableList<String> = ArrayList()
                            val fadeComponentSb = StringBuilder()

                            //  Duration of Fad
                            fadeComponentSb.append(
                                if (shouldShowLabel(fadeDimConfig))
                                    resources.getString(StringResourceIds.capability_fade_duration)
                                else
                                ""
                            ).append(this.labelSeparator).append(
                                String.format(
                                    resources.getQuantityString(StringResources.fade_duration_subtext_minutes, fadeArgs.duration),
                                    fadeArgs.duration
                                )
                            )
                            // Duration part: optional label, labelSeparator, then the minutes
                            // quantity string formatted with the duration count.
                            levelParts.add(fadeComponentSb.toString())
                            // Cleared so the same builder can be reused for the next part.
                            fadeComponentSb.setLength(0)

                            //  Label for Fade end mode
                            fadeComponentSb.append(
                                if (shouldShowLabel(fadeDimConfig))
                                    resources.getString(StringResourceIds.capability_when_duration_ends)
                                else
                                    ""
                            ).append(this.labelSeparator).append(
                                LightingFadeHelper.localizeDurationEnd(
                                    textContext,
                                    fadeArgs.afterAction.afterActionType
                                )
                            )
                            // End-mode part, localized through textContext so log format stays in
                            // English.
                            levelParts.add(fadeComponentSb.toString())
                            fadeComponentSb.setLength(0)

                            // Levels
                            for (effect in fadeArgs.effects.filter { fadeEffect: Effects ->
                                hasCapability(CapabilityType.fromId(fadeEffect.capability))
                            }) {
                                // Only effects whose capability the device supports reach this
                                // loop.
                                val capabilityType: CapabilityType = CapabilityType.fromId(effect.capability)
                                // Effects are joined with the separator inside one levels part,
                                // not added as separate parts.
                                if (fadeComponentSb.isNotEmpty()) fadeComponentSb.append(this.separator)
                                if (this.shouldShowLabel(fadeDimConfig)) {
                                    fadeComponentSb.append(
                                        resources.getString(
                                            CapabilityDisplay.getCapabilityLabelRes(
                                                groupType,
                                                DeviceType.fromName(this.configurationDevice.type),
                                                capabilityType
                                            )!!
                                        )
                                    )
                                }
                                //  Only level and color temperature show a value range
                                if ((effect.capability == CapabilityType.SwitchLevel.id) || (effect.capability == CapabilityType.ColorTemperature.id)) {
                                    val start = "${effect.start}"
                                    val end = "${effect.end}"
                                    // Start 20 and end 80 give "20-80"; equal values such as 50
                                    // and 50 give just "50".
                                    if (start == end) {
                                        fadeComponentSb.append(this.labelSeparator).append(start)
                                    } else {
                                        fadeComponentSb.append(this.labelSeparator).append("$start-$end")
                                    }
                                    val units: CapabilityRange? = this.device.availableRanges.entries.firstOrNull { it.key == capabilityType.id }?.value
                                    fadeComponentSb.append(CapabilityUnit.getDisplayUnit(configurationDevice.type, capabilityType, groupType, units))
                                }
                            }
                            // All effects together form the single levels part.
                            levelParts.add(fadeComponentSb.toString())

                            // Duration, end mode and levels are joined with the same separator
                            // used between capabilities.
                            fadeDimValue = levelParts.joinToString(this.separator)
                        }
                        if (sb.length > 0 && fadeDimValue.isNotEmpty()) {
                            sb.append(this.separator)
                        }
                        sb.append(fadeDimValue)
                    }
                }
                // Shade level takes precedence; switch level is used only when no shade-level
                // capability is in the group, so at most one is appended.
                CapabilityGroupType.ADJUST_SHADE_LEVEL -> {
                    val windowShadeConfig: ConfigurationCapability? = group.findCapability(CapabilityType.WindowShadeLevel)
                    if(null != windowShadeConfig) {
                        this.appendCapability(group, windowShadeConfig, sb)
                    } else {
                        val switchLevelConfig: ConfigurationCapability? = group.findCapability(CapabilityType.SwitchLevel)
                        if(null != switchLevelConfig) {
                            this.appendCapability(group, switchLevelConfig, sb)
                        }
                    }
                }
                else -> {
                    // Every capability goes through appendCapability in list order; unsupported or
                    // disabled ones add nothing.
                    val capList: MutableList<ConfigurationCapability> = group.capabilityConfigurationList

                    for (capability in capList) {
                        this.appendCapability(group, capability, sb)
                    }
                }
            }

            // The same logger is used for both outcomes; this branch logs the built text and the
            // format flag.
            lock.log("Device Summary: $sb, isSALogFormat: $saLogFormat")
            return sb.toString()
        } else {
            lock.log("Invalid Capability group: ${group ?: "null"}")
            return sb.toString()
        }
    }

    companion object {
        /**
         * True for Ambient, optional mode, fan mode and circadian capabilities, except fan mode on
         * an air purifier. For example, fan mode on "AirConditioner" gives true and on
         * "AirPurifier" gives false.
         */
        fun isDefaultSummaryCapability(
            deviceType: String,
            capability: ConfigurationCapability
        ): Boolean {
            if ("AirPurifier" == deviceType &&
                CapabilityType.AirConditionerFanMode == capability.capabilityType
            ) return false

            return (CapabilityType.Ambient == capability.capabilityType
                    || CapabilityType.AirConditionerOptionalMode == capability.capabilityType
                    || CapabilityType.AirConditionerFanMode == capability.capabilityType
                    || CapabilityType.LightingEffectCircadian == capability.capabilityType)
        }
    }

}
