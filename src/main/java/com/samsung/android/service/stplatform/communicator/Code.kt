/*
 * Defines the integer codes shared by requests and responses, the string keys for their Bundle
 * extras, and reverse lookups that turn a code into a name for logging. Main, result and sub codes
 * are bit flags, and each group has a MASK that covers every bit it uses. Request compares
 * incoming codes against Main.MASK and Sub.MASK, and Response compares against Result.MASK and
 * Sub.MASK. A code that carries none of the group's bits is reset to NONE there.
 */
package com.samsung.android.service.stplatform.communicator

class Code {
    /**
     * Each main code is one distinct bit, but the bits are not assigned in declaration order:
     * UNBIND_ST_PLATFORM takes bit 0 and MEASURE_CONFIGURATION_DATA takes bit 10.
     */
    object Main {
        @SupportedVersion(Version.VersionCode.SDK_V1)
        const val NONE = 0
        @SupportedVersion(Version.VersionCode.SDK_V1)
        const val BIND_ST_PLATFORM = 1.shl(1)
        @SupportedVersion(Version.VersionCode.SDK_V3)
        const val UNBIND_ST_PLATFORM = 1.shl(0)
        @SupportedVersion(Version.VersionCode.SDK_V1)
        const val REFRESH_DATA = 1.shl(2)
        @SupportedVersion(Version.VersionCode.SDK_V1)
        const val EXECUTE_CONFIGURATION = 1.shl(3)
        @SupportedVersion(Version.VersionCode.SDK_V1)
        const val CONTROL_THINGS = 1.shl(4)
        @SupportedVersion(Version.VersionCode.SDK_V1)
        const val GET_DEVICE_LIST = 1.shl(5)
        @SupportedVersion(Version.VersionCode.SDK_V1)
        const val GET_DEVICE_STATUS = 1.shl(6)
        @SupportedVersion(Version.VersionCode.SDK_V1)
        const val ASK_HAS_AVAILABLE_DEVICE = 1.shl(7)
        @SupportedVersion(Version.VersionCode.SDK_V1)
        const val MEASURE_CONFIGURATION_DATA = 1.shl(10)
        @SupportedVersion(Version.VersionCode.SDK_V2)
        const val MONITOR_CONFIGURATION_DATA = 1.shl(8)
        @SupportedVersion(Version.VersionCode.SDK_V2)
        const val MONITOR_DEVICE_STATUS = 1.shl(9)
        @SupportedVersion(Version.VersionCode.SDK_V2)
        const val GET_SCENE_LIST = 1.shl(11)
        @SupportedVersion(Version.VersionCode.SDK_V2)
        const val MONITOR_DATA_CHANGES = 1.shl(12)
        @SupportedVersion(Version.VersionCode.SDK_V4)
        const val GET_LOCATION_SUMMARY = 1.shl(13)
        /**
         * The value is 16384 - 1 = 16383, which sets bits 0 to 13 and so covers every main code
         * above. A new code at bit 14 would also need the shift here raised.
         */
        internal const val MASK = 1.shl(14) - 1
    }

    /**
     * SUCCESS is 2, FAIL is 4 and MASK is 6; bit 0 belongs to no result.
     */
    internal object Result {
        const val NONE = 0
        const val SUCCESS = 1.shl(1)
        const val FAIL = 1.shl(2)
        const val MASK = SUCCESS or FAIL
    }

    /**
     * DONE is 2, START is 4, STOP is 8 and MASK is 14.
     */
    object Sub {
        const val NONE = 0
        const val DONE = 1.shl(1)
        const val START = 1.shl(2)
        const val STOP = 1.shl(3)
        const val MASK = DONE or START or STOP
    }

    /**
     * Names under which values are stored in request and response bundles; Response puts its
     * payload under VALUE.
     */
    object ExtraKey {
        const val VERSION = "version"
        const val VALUE = "value"
        const val REASON = "reason"
        const val RESULT = "result"
        const val DEVICE_ID = "device_id"
        const val GROUP_ID = "group_id"
        const val DEVICE_LOCATION = "device_location"
        const val DEVICE_TYPE = "device_type"
        const val PACKAGE = "package"
        const val RESTORE_CONFIGURATION = "restore_configuration"
        const val ADDITIONAL = "additional"
        const val IS_LOCATION_BASED = "is_location_based"
        const val PUSH_NOTIFICATION_CODE = "push_notification_code"
        const val TEXT_NOTIFICATION = "text_notification"
        const val VOICE_NOTIFICATION = "voice_notification"
        const val FULL_VOICE_NOTIFICATION = "full_voice_notification"
        const val DEBUG_MESSAGE = "debug_message"
    }

    companion object {
        /**
         * Matches only exact single values, so a combined flag such as BIND_ST_PLATFORM or
         * REFRESH_DATA (2 or 4 = 6) yields "ERROR", while 16383 yields "MASK".
         */
        fun getMainCodeName(mainCode : Int) : String {
            return when(mainCode) {
                Main.NONE -> "NONE"
                Main.BIND_ST_PLATFORM -> "BIND_ST_PLATFORM"
                Main.REFRESH_DATA -> "REFRESH_DATA"
                Main.EXECUTE_CONFIGURATION -> "EXECUTE_CONFIGURATION"
                Main.CONTROL_THINGS -> "CONTROL_THINGS"
                Main.GET_DEVICE_LIST -> "GET_DEVICE_LIST"
                Main.GET_DEVICE_STATUS -> "GET_DEVICE_STATUS"
                Main.ASK_HAS_AVAILABLE_DEVICE -> "ASK_HAS_AVAILABLE_DEVICE"
                Main.MEASURE_CONFIGURATION_DATA -> "MEASURE_CONFIGURATION_DATA"
                Main.MONITOR_CONFIGURATION_DATA -> "MONITOR_CONFIGURATION_DATA"
                Main.MONITOR_DEVICE_STATUS -> "MONITOR_DEVICE_STATUS"
                Main.GET_SCENE_LIST -> "GET_SCENE_LIST"
                Main.MONITOR_DATA_CHANGES -> "MONITOR_DATA_CHANGES"
                Main.GET_LOCATION_SUMMARY -> "GET_LOCATION_SUMMARY"
                Main.UNBIND_ST_PLATFORM -> "UNBIND_ST_PLATFORM"
                Main.MASK -> "MASK"
                else -> { "ERROR" }
            }
        }

        /**
         * Also matches exact values only: 6 (DONE and START together) yields "ERROR", and 14
         * yields "MASK".
         */
        fun getSubCodeName(subCode : Int) : String {
            return when(subCode) {
                Sub.NONE -> "NONE"
                Sub.DONE -> "DONE"
                Sub.START -> "START"
                Sub.STOP -> "STOP"
                Sub.MASK -> "MASK"
                else -> { "ERROR" }
            }
        }
    }
}
