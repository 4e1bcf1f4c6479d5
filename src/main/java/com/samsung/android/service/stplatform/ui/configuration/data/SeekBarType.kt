/*
 * Maps device capabilities to seek bar settings: each entry fixes the slider's bounds and the unit
 * shown, and the companion lookup picks an entry for a capability, falling back to DEFAULT for
 * null or unmapped ones.
 */
package com.samsung.android.service.stplatform.ui.configuration.data

import com.samsung.android.service.stplatform.entity.common.CapabilityType

/**
 * SeekBarType
 * - Define seek bar type
 */
enum class SeekBarType(val minimumValue: Int, val maximumValue: Int, val seekBarUnit: SeekBarUnit) {
    DEFAULT(0, 100, SeekBarUnit.NOT_VISIBLE),
    COLOR_TEMPERATURE(3000, 6000, SeekBarUnit.TEMPERATURE),
    /**
     * Same bounds and hidden unit as DEFAULT.
     */
    SHADE_LEVEL(0, 100, SeekBarUnit.NOT_VISIBLE),
    VOLUME(0, 100, SeekBarUnit.PERCENT),
    /**
     * Bounds are 1..100, so this type never reaches 0.
     */
    SWITCH_LEVEL(1, 100, SeekBarUnit.PERCENT),
    THERMOSTAT_COOLING_SET_POINT(18, 30, SeekBarUnit.TEMPERATURE);

    companion object {
        /**
         * WindowShade and WindowShadeLevel both map to SHADE_LEVEL.
         */
        private val seekBarTypeMap = hashMapOf(
            CapabilityType.ColorTemperature to COLOR_TEMPERATURE,
            CapabilityType.WindowShade to SHADE_LEVEL,
            CapabilityType.AudioVolume to VOLUME,
            CapabilityType.SwitchLevel to SWITCH_LEVEL,
            CapabilityType.WindowShadeLevel to SHADE_LEVEL,
            CapabilityType.ThermostatCoolingSetPoint to THERMOSTAT_COOLING_SET_POINT
        )

        /**
         * Capabilities without an entry fall back to DEFAULT, 0..100 with the unit hidden.
         */
        fun toSeekBarType(capabilityType: CapabilityType?): SeekBarType =
            seekBarTypeMap[capabilityType] ?: DEFAULT

        /**
         * The extension and the nullable-parameter function would otherwise compile to the same
         * JVM signature, so this name keeps them apart.
         */
        @JvmName("capabilityToSeekBarType")
        fun CapabilityType.toSeekBarType(): SeekBarType = toSeekBarType(this)
    }
}
