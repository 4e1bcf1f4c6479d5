/*
 * Serializable models for dashboard action controls, filled from JSON through Gson's
 * @SerializedName keys. Each control kind is a subclass of one sealed type, and most carry a
 * Command and a State. A Command holds an optional shared "name" plus one raw value per action,
 * and its getters turn these into a command name and an argument. A State holds the strings read
 * from the "value", per-action and "valueType" keys, plus a list of alternatives. Every class pins
 * its own serialVersionUID, because Java serialization checks the UID separately for each class.
 */
package com.bratelor.smartclient.restclient.model.device.presentation.common.dashboard

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.bratelor.smartclient.restclient.model.device.presentation.common.DevicePresentationAlternative
import java.io.Serializable

/**
 * Sealed, so a `when` over these subclasses can be exhaustive, and adding a subclass makes such
 * `when` expressions non-exhaustive until they handle it.
 */
sealed class DashboardActionDisplay : Serializable {
    companion object {
        /**
         * Fixed at 1L so the serialized form does not depend on a hash computed from the class
         * shape; bump it only when old streams must stop deserializing.
         */
        private const val serialVersionUID = 1L
    }

    /**
     * Holds no data, so its only identity is the object itself; without readResolve a deserialized
     * copy would fail `==` and identity checks against Unknown.
     */
    object Unknown : DashboardActionDisplay() {
        private const val serialVersionUID = 1L

        // Keeps the singleton instance when deserialized.
        private fun readResolve(): Any = Unknown
    }

    /**
     * Holds a single command with an optional argument and argument type, and no state, so nothing
     * here reads a device value back.
     */
    data class PushButton(
        @SerializedName("command")
        val commandName: String,
        @SerializedName("argument")
        val argument: String? = null,
        @SerializedName("argumentType")
        val argumentType: String? = null,
    ) : DashboardActionDisplay() {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Has exactly the same fields and JSON keys as PushButton; code can tell the two apart only by
     * their class.
     */
    data class StatelessPowerToggle(
        @SerializedName("command")
        val commandName: String,
        @SerializedName("argument")
        val argument: String? = null,
        @SerializedName("argumentType")
        val argumentType: String? = null,
    ) : DashboardActionDisplay() {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Both command and state are required, unlike the Switch-style controls, where state may be
     * null.
     */
    data class PlayPause(
        @SerializedName("command")
        val command: Command,
        @SerializedName("state")
        val state: State,
    ) : DashboardActionDisplay() {
        companion object {
            private const val serialVersionUID = 1L
        }

        /**
         * Only "name" is optional. Example: {"name":"transport","play":"1","pause":"0"} gives
         * playName "transport" with playIfNamed "1". Without "name",
         * {"play":"start","pause":"halt"} gives playName "start" with playIfNamed null.
         */
        data class Command(
            @SerializedName("name")
            private val rawName: String? = null,

            @SerializedName("play")
            private val rawPlay: String,
            @SerializedName("pause")
            private val rawPause: String,
            @SerializedName("argumentType")
            private val argumentType: String? = null,
        ) : Serializable {
            // The shared command name if given, otherwise the raw value itself.
            val playName
                get() = rawName ?: rawPlay

            /**
             * Same rule as playName. When rawName is set, pauseName and playName are the same
             * string, and only the arguments tell the two actions apart.
             */
            val pauseName
                get() = rawName ?: rawPause

            // The raw value serves as argument only when a shared command name is given.
            val playIfNamed
                get() = if (rawName != null) rawPlay else null

            /**
             * Null exactly when rawName is null, so callers must check it before passing it as an
             * argument.
             */
            val pauseIfNamed
                get() = if (rawName != null) rawPause else null

            companion object {
                private const val serialVersionUID = 1L
            }
        }

        /**
         * "alternatives" defaults to an empty list in Kotlin, but Gson does not run Kotlin
         * constructor defaults for classes that lack a no-arg constructor. The annotation pairs
         * the "alternatives" key with an empty JSON array so the list can still be filled when the
         * key is missing.
         */
        @Default(json = "[]", key = "alternatives")
        data class State(
            @SerializedName("value")
            val attributeName: String,
            @SerializedName("play")
            val playAttributeName: String,
            @SerializedName("pause")
            val pauseAttributeName: String,
            @SerializedName("valueType")
            val valueType: String? = null,
            @SerializedName("alternatives")
            val alternatives: List<DevicePresentationAlternative> = emptyList(),
        ) : Serializable {
            companion object {
                private const val serialVersionUID = 1L
            }
        }
    }

    /**
     * Mirrors PlayPause, with "stop" in place of "pause" in both the command and the state JSON.
     */
    data class PlayStop(
        @SerializedName("command")
        val command: Command,
        @SerializedName("state")
        val state: State,
    ) : DashboardActionDisplay() {
        companion object {
            private const val serialVersionUID = 1L
        }

        /**
         * Resolves names in the same way as PlayPause.Command. If "name" is set, it is the command
         * for both actions and "play"/"stop" become the arguments; otherwise "play"/"stop" are the
         * command names and there is no argument.
         */
        data class Command(
            @SerializedName("name")
            private val rawName: String? = null,

            @SerializedName("play")
            private val rawPlay: String,
            @SerializedName("stop")
            private val rawStop: String,
            @SerializedName("argumentType")
            private val argumentType: String? = null,
        ) : Serializable {
            // The shared command name if given, otherwise the raw value itself.
            val playName
                get() = rawName ?: rawPlay

            val stopName
                get() = rawName ?: rawStop

            // The raw value serves as argument only when a shared command name is given.
            val playIfNamed
                get() = if (rawName != null) rawPlay else null

            val stopIfNamed
                get() = if (rawName != null) rawStop else null

            /**
             * Nested classes do not inherit the outer companion's UID, so each one declares its
             * own.
             */
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        /**
         * Same default handling for "alternatives" as in PlayPause.State; here "stop" replaces
         * "pause".
         */
        @Default(json = "[]", key = "alternatives")
        data class State(
            @SerializedName("value")
            val attributeName: String,
            @SerializedName("play")
            val playAttributeName: String,
            @SerializedName("stop")
            val stopAttributeName: String,
            @SerializedName("valueType")
            val valueType: String? = null,
            @SerializedName("alternatives")
            val alternatives: List<DevicePresentationAlternative> = emptyList(),
        ) : Serializable {
            companion object {
                private const val serialVersionUID = 1L
            }
        }
    }

    /**
     * Unlike PlayPause and PlayStop, both state and State.attributeName may be null, so a Switch
     * can exist with a command alone.
     */
    data class Switch(
        @SerializedName("command")
        val command: Command,
        @SerializedName("state")
        val state: State? = null,
    ) : DashboardActionDisplay() {
        companion object {
            private const val serialVersionUID = 1L
        }

        /**
         * Resolution works as in the other Command classes. Example:
         * {"name":"power","on":"true","off":"false"} gives onName "power" with onIfNamed "true",
         * while {"on":"powerOn","off":"powerOff"} gives onName "powerOn" with onIfNamed null.
         */
        data class Command(
            @SerializedName("name")
            private val rawName: String? = null,
            @SerializedName("on")
            private val rawOn: String,
            @SerializedName("off")
            private val rawOff: String,
            @SerializedName("argumentType")
            private val argumentType: String? = null,
        ) : Serializable {
            // The shared command name if given, otherwise the raw value itself.
            val onName
                get() = rawName ?: rawOn

            val offName
                get() = rawName ?: rawOff

            // The raw value serves as argument only when a shared command name is given.
            val onIfNamed
                get() = if (rawName != null) rawOn else null

            val offIfNamed
                get() = if (rawName != null) rawOff else null

            companion object {
                private const val serialVersionUID = 1L
            }
        }

        /**
         * "value" is optional here, while "on" and "off" are required; a missing "alternatives"
         * key relies on the annotation rather than the Kotlin default.
         */
        @Default(json = "[]", key = "alternatives")
        data class State(
            @SerializedName("value")
            val attributeName: String? = null,
            @SerializedName("on")
            val onAttributeName: String,
            @SerializedName("off")
            val offAttributeName: String,
            @SerializedName("valueType")
            val valueType: String? = null,
            @SerializedName("alternatives")
            val alternatives: List<DevicePresentationAlternative> = emptyList(),
        ) : Serializable {
            companion object {
                private const val serialVersionUID = 1L
            }
        }
    }

    /**
     * Same fields, JSON keys and null rules as Switch; only the class distinguishes it.
     */
    data class ToggleSwitch(
        @SerializedName("command")
        val command: Command,
        @SerializedName("state")
        val state: State? = null,
    ) : DashboardActionDisplay() {
        companion object {
            private const val serialVersionUID = 1L
        }

        /**
         * Same name and argument resolution as Switch.Command.
         */
        data class Command(
            @SerializedName("name")
            private val rawName: String? = null,
            @SerializedName("on")
            private val rawOn: String,
            @SerializedName("off")
            private val rawOff: String,
            @SerializedName("argumentType")
            private val argumentType: String? = null,
        ) : Serializable {
            // The shared command name if given, otherwise the raw value itself.
            val onName
                get() = rawName ?: rawOn

            val offName
                get() = rawName ?: rawOff

            // The raw value serves as argument only when a shared command name is given.
            val onIfNamed
                get() = if (rawName != null) rawOn else null

            val offIfNamed
                get() = if (rawName != null) rawOff else null

            companion object {
                private const val serialVersionUID = 1L
            }
        }

        /**
         * Same shape and default handling as Switch.State.
         */
        @Default(json = "[]", key = "alternatives")
        data class State(
            @SerializedName("value")
            val attributeName: String? = null,
            @SerializedName("on")
            val onAttributeName: String,
            @SerializedName("off")
            val offAttributeName: String,
            @SerializedName("valueType")
            val valueType: String? = null,
            @SerializedName("alternatives")
            val alternatives: List<DevicePresentationAlternative> = emptyList(),
        ) : Serializable {
            companion object {
                private const val serialVersionUID = 1L
            }
        }
    }

    /**
     * Shares the Switch layout: a required on/off Command and an optional State.
     */
    data class StandbyPowerSwitch(
        @SerializedName("command")
        val command: Command,
        @SerializedName("state")
        val state: State? = null,
    ) : DashboardActionDisplay() {
        companion object {
            private const val serialVersionUID = 1L
        }

        /**
         * Same name and argument resolution as Switch.Command.
         */
        data class Command(
            @SerializedName("name")
            private val rawName: String? = null,
            @SerializedName("on")
            private val rawOn: String,
            @SerializedName("off")
            private val rawOff: String,
            @SerializedName("argumentType")
            private val argumentType: String? = null,
        ) : Serializable {
            // The shared command name if given, otherwise the raw value itself.
            val onName
                get() = rawName ?: rawOn

            val offName
                get() = rawName ?: rawOff

            // The raw value serves as argument only when a shared command name is given.
            val onIfNamed
                get() = if (rawName != null) rawOn else null

            val offIfNamed
                get() = if (rawName != null) rawOff else null

            companion object {
                private const val serialVersionUID = 1L
            }
        }

        /**
         * Same shape and default handling as Switch.State.
         */
        @Default(json = "[]", key = "alternatives")
        data class State(
            @SerializedName("value")
            val attributeName: String? = null,
            @SerializedName("on")
            val onAttributeName: String,
            @SerializedName("off")
            val offAttributeName: String,
            @SerializedName("valueType")
            val valueType: String? = null,
            @SerializedName("alternatives")
            val alternatives: List<DevicePresentationAlternative> = emptyList(),
        ) : Serializable {
            companion object {
                private const val serialVersionUID = 1L
            }
        }
    }
}
