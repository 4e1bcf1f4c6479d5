/*
 * Turns a raw command string into a DeviceCommand: null gives NOT_SET, and any string that no
 * entry's value matches gives UNKNOWN.
 */
package com.samsung.android.service.stplatform.external.acceptor.resolver.migration.parser

internal enum class DeviceCommand(val value: String) {
    UNKNOWN("unknown"),
    /**
     * Power entries match the strings "true" and "false", so fromString("false") yields POWER_OFF
     * rather than OFF.
     */
    POWER_ON("true"),
    POWER_OFF("false"),
    ON("on"),
    OFF("off"),
    UP("up"),
    DOWN("down"),

    NOT_SET("not_set");

    companion object {
        private val commandMap by lazy { entries.associateBy { it.value } }

        fun fromString(value: String?): DeviceCommand {
            if (value == null) return NOT_SET
            return commandMap[value] ?: UNKNOWN
        }
    }
}
