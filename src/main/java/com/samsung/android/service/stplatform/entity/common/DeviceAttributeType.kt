/*
 * Maps attribute name strings to enum constants, falling back to NotDefined.
 */
package com.samsung.android.service.stplatform.entity.common

import androidx.annotation.Keep

enum class DeviceAttributeType(val attributeName: String) {
    NotDefined("notDefined"),
    AcModes("supportedAcModes"),
    AcOptionalModes("supportedAcOptionalMode"),
    AcFanModes("supportedAcFanModes"),
    SupportedPlaybackCommands("supportedPlaybackCommands"),
    DisabledCapabilities("disabledCapabilities"),
    DisabledComponents("disabledComponents"),
    BleMac("blemac"),
    WifiMac("wifimac");

    @Keep
    companion object {
        /**
         * Matches attributeName and ignores case. "supportedAcFanModes" gives AcFanModes, but
         * "AcFanModes" itself gives NotDefined.
         */
        fun fromName(name: String): DeviceAttributeType {
            return DeviceAttributeType.entries.find { it.attributeName.equals(name, true) } ?: NotDefined
        }
    }
}
