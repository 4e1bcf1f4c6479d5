package capability

import app.capabilitymodel.ColorCapabilities
import app.lighting.fade.LightingFadeHelper
import app.lighting.fade.LightingFadeParser
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationDevice
import com.samsung.android.service.stplatform.entity.execute.arguments.Effects
import com.samsung.android.service.stplatform.entity.st.CapabilityRange
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.common.entity.ColorItemState
import config.capability.CapabilityTextHelper

/**
 * Reads and writes a light's level and colour values: the levels a fade runs through (kept as
 * effects in the LightingEffectFade arguments) and the colour values of its colour row.
 */
object DeviceIds {

    private fun isFadeGroup(groupType: CapabilityGroupType) =
        groupType == CapabilityGroupType.BRIGHTEN_GRADUALLY || groupType == CapabilityGroupType.DIM_GRADUALLY

    /** Start and end of the fade effect on capabilityType, or null when the fade has none. */
    fun getFadeLevels(capabilityType: CapabilityType, fadeCapability: ConfigurationCapability): Pair<String, String>? =
        LightingFadeParser.getFadeArgs(fadeCapability).effects.find { it.capability == capabilityType.id }
            ?.let { it.start.toString() to it.end.toString() }

    /** Stores start..end as the fade effect on capabilityType (end defaults to start). */
    fun setFadeLevels(capabilityType: CapabilityType, fadeCapability: ConfigurationCapability, start: String, end: String?) {
        val fadeArgs = LightingFadeParser.getFadeArgs(fadeCapability)
        val startLevel = start.toDouble().toInt()
        val endLevel = (end ?: start).toDouble().toInt()
        val effects = fadeArgs.effects.find { it.capability == capabilityType.id }
        if (effects == null) {
            fadeArgs.effects.add(Effects(capability = capabilityType.id, start = startLevel, end = endLevel))
        } else {
            effects.start = startLevel
            effects.end = endLevel
        }
        LightingFadeHelper.putFadeArgs(fadeArgs, fadeCapability)
    }

    /**
     * Which colour dialog a row opens: a fade group sets ranges, any other group single values;
     * capabilityType is the row's one colour capability, or null when it joins colour and
     * colour temperature.
     */
    fun getColorItemState(groupType: CapabilityGroupType, capabilityType: CapabilityType?, single: Boolean): ColorItemState =
        when {
            single && capabilityType == CapabilityType.ColorControl -> ColorItemState.CC_SINGLE
            single -> if (isFadeGroup(groupType)) ColorItemState.CT_RANGE else ColorItemState.CT_SINGLE
            else -> if (isFadeGroup(groupType)) ColorItemState.CT_AND_CC_RANGE else ColorItemState.CT_AND_CC_SINGLE
        }

    /**
     * The colour values of capabilities (their command values in a group that sets them at once,
     * the fade's colour effects in a fade group) with the device's colour temperature range.
     */
    fun getColorCapabilities(
        capabilityGroup: CapabilityGroup,
        capabilities: List<ConfigurationCapability>,
        lfxCapability: ConfigurationCapability?,
        device: ConfigurationDevice,
        deviceId: String,
        availableRanges: Map<String, CapabilityRange>,
    ): ColorCapabilities {
        val temperatureRange = availableRanges[CapabilityType.ColorTemperature.id]?.let { it.start..it.end }
        if (isFadeGroup(capabilityGroup.capabilityGroupType) && lfxCapability != null) {
            val effects = LightingFadeParser.getFadeArgs(lfxCapability).effects
            val temperature = effects.find { it.capability == CapabilityType.ColorTemperature.id }
            val color = effects.find { it.capability == CapabilityType.ColorControl.id }
            val start = (temperature ?: color)?.start?.toString() ?: ""
            val end = temperature?.end?.toString()
            return ColorCapabilities(start, end, color?.start?.toString() ?: "", temperature?.start?.toString() ?: start,
                end, temperatureRange)
        }
        fun valueOf(type: CapabilityType) =
            capabilities.find { it.capabilityType == type }?.let { CapabilityTextHelper.getCapabilityText(it, capabilityGroup) } ?: ""
        val colorControl = valueOf(CapabilityType.ColorControl)
        val colorTemperature = valueOf(CapabilityType.ColorTemperature)
        val colorEnabled = capabilities.any { it.capabilityType == CapabilityType.ColorControl && it.isEnabled }
        val start = if (colorEnabled || colorTemperature.isEmpty()) colorControl else colorTemperature
        return ColorCapabilities(start, null, colorControl, colorTemperature, null, temperatureRange)
    }
}
