/*
 * Models one detail-view control as a closed set of value classes. Each class holds its JSON
 * fields in private read-only properties, and each property's key is set through Gson's
 * SerializedName, imported under the alias c_2. Every variant answers type with a fixed constant
 * from the Type enum, so callers can branch on either that constant or the subclass itself.
 * Several variants nest their own Command and State classes, which are Serializable too, so a
 * variant and the objects it holds go into a Java object stream together, each under its own
 * serialVersionUID. Equality, hashing and printing are written out by hand, over all properties,
 * for each class that has any, and Slider alone exposes data through createRange and getUnit.
 */
package com.bratelor.smartclient.restclient.model.device.presentation.common.detailview

import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.bratelor.smartclient.restclient.model.device.presentation.common.DevicePresentationAlternative
import com.bratelor.smartclient.restclient.model.device.presentation.common.SupportedValues
import ff.j_2
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * As a sealed type, its direct subclasses are fixed at compile time, so a when that covers every
 * one of them needs no else branch. The public surface of the variants is type, equals, hashCode
 * and toString, plus Slider's createRange and getUnit.
 */
@Suppress("TooManyFunctions")
sealed class DetailViewDisplay : Serializable {
    /**
     * Each subclass implements this as a getter with no backing field that returns a fixed
     * constant. It is therefore not written by Java serialization, not read from JSON, and not
     * compared in equals.
     */
    abstract val type: Type

    /**
     * A const in a private companion compiles to a private static final field on the enclosing
     * class, which Java serialization reads as serialVersionUID. Changing 1L makes streams written
     * with the old value fail with InvalidClassException.
     */
    private companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * _range is required and must hold at least two values for createRange. Every other field is
     * optional and defaults to null.
     */
    class Slider(
        @c_2("range") private val _range: List<Double>,
        @c_2("step") private val step: Double? = null,
        @c_2("unit") private val unit: String? = null,
        @c_2("command") private val commandName: String? = null,
        @c_2("argumentType") private val argumentType: String? = null,
        @c_2("value") private val attributeName: String? = null,
        @c_2("valueType") private val valueType: String? = null,
        @c_2("alternatives") private val alternatives: List<DevicePresentationAlternative>? = null,
        @c_2("supportedValues") private val supportedValues: String? = null
    ) : DetailViewDisplay() {
        /**
         * Only the first two entries of _range are read, in that order, as the two ends. Entries
         * past index 1 are ignored, and a list with fewer than two entries throws
         * IndexOutOfBoundsException. Nothing here checks that the first end is not above the
         * second, so [100.0, 0.0] is passed through unchanged.
         */
        fun createRange(): ff.c_2 = j_2.b(_range[0], _range[1])

        /**
         * unit is the only field with a public accessor. The rest are private.
         */
        fun getUnit() = unit

        /**
         * The value comes from the class, not from data, so the subclass that was built decides
         * the Type, and no JSON document can make a Slider report anything else.
         */
        override val type: Type
            get() = Type.SLIDER

        /**
         * serialVersionUID is looked up per class, so the one on DetailViewDisplay does not cover
         * Slider. This private const gives Slider a fixed value instead of one the JVM would
         * compute from its members.
         */
        private companion object {
            private const val serialVersionUID = 1L
        }

        /**
         * Kotlin classes are final by default, so this `is` check accepts only Slider itself, and
         * equals stays symmetric. The fields are private and this is not a data class. Any added
         * field must therefore be added by hand to equals, hashCode and toString.
         */
        override fun equals(other: Any?): Boolean {
            // This is a same-instance shortcut, which makes x.equals(x) true before any field is
            // read.
            if (this === other) return true
            if (other !is Slider) return false

            // _range uses List equality: same length, with element-wise Double.equals. Order
            // matters, so [0.0, 100.0] differs from [100.0, 0.0], and NaN entries compare equal to
            // each other.
            if (_range != other._range) return false
            // Double.equals compares bits, as step.hashCode() does, unlike IEEE 754 ==.
            if (!(step?.equals(other.step) ?: (other.step == null))) return false
            // From here each nullable String is compared with !=, which is null-safe: two nulls
            // match, while null and an empty string differ.
            if (unit != other.unit) return false
            if (commandName != other.commandName) return false
            if (argumentType != other.argumentType) return false
            if (attributeName != other.attributeName) return false
            if (valueType != other.valueType) return false
            // alternatives is nullable here, unlike the State classes that default it to an empty
            // list, so a Slider with null alternatives does not equal one with an empty list.
            if (alternatives != other.alternatives) return false
            if (supportedValues != other.supportedValues) return false

            return true
        }

        /**
         * Uses the same fields as equals, in declaration order, with a 31 multiplier. A null field
         * adds 0. Adding a field to equals without adding it here still keeps the contract, but
         * the reverse does not.
         */
        override fun hashCode(): Int {
            // _range seeds the hash through List.hashCode. For [0.0, 1.0]: start at 1, then 31 * 1
            // + 0 = 31 for 0.0, then 31 * 31 + 1072693248 = 1072694209, since 1.0 hashes to
            // 1072693248. Each later line multiplies by 31, and Int overflow wraps silently.
            var result = _range.hashCode()
            // A null step adds 0, the same amount as a step of 0.0, but equals still tells the two
            // apart, which the hash contract allows.
            result = 31 * result + (step?.hashCode() ?: 0)
            result = 31 * result + (unit?.hashCode() ?: 0)
            result = 31 * result + (commandName?.hashCode() ?: 0)
            result = 31 * result + (argumentType?.hashCode() ?: 0)
            result = 31 * result + (attributeName?.hashCode() ?: 0)
            result = 31 * result + (valueType?.hashCode() ?: 0)
            result = 31 * result + (alternatives?.hashCode() ?: 0)
            result = 31 * result + (supportedValues?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // Prints the Kotlin property names, not the JSON keys, so a log line shows
            // attributeName where the JSON key is value, and the range appears as _range.
            return "Slider(_range=$_range, step=$step, unit=$unit, commandName=$commandName, argumentType=$argumentType, attributeName=$attributeName, valueType=$valueType, alternatives=$alternatives, supportedValues=$supportedValues)"
        }
    }

    /**
     * Switch pairs a required Command with an optional State. Inside Switch, the bare names
     * Command and State resolve to the nested Switch.Command and Switch.State, which shadow the
     * outer DetailViewDisplay.State. ToggleSwitch, StandbyPowerSwitch, PlayPause and PlayStop rely
     * on the same lookup for their own nested types.
     */
    class Switch(
        @c_2("command") private val command: Command,
        @c_2("state") private val state: State? = null
    ) : DetailViewDisplay() {
        /**
         * Reports SWITCH whatever the command or state values are.
         */
        override val type: Type
            get() = Type.SWITCH

        /**
         * Compares command first, then state, each through its nested type's own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Switch) return false

            // command is a Switch.Command. ToggleSwitch and StandbyPowerSwitch declare their own
            // Command and State with the same fields. Each equals checks its own nested type, so a
            // Switch.Command never equals a ToggleSwitch.Command, even when every field matches.
            if (command != other.command) return false
            // A null state equals only another null state. A non-null one is handed to
            // Switch.State.equals.
            if (state != other.state) return false

            return true
        }

        /**
         * When state is null, the result is 31 * command.hashCode().
         */
        override fun hashCode(): Int {
            // Starts from Switch.Command.hashCode, so two Switches with equal commands and both
            // states null get the same value, as equals requires.
            var result = command.hashCode()
            result = 31 * result + (state?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Switch(command=$command, state=$state)"
        }

        /**
         * Switch's own serialVersionUID. Its command and state are written to the stream as
         * separate objects, and each of their classes declares its own value.
         */
        private companion object {
            private const val serialVersionUID = 1L
        }

        /**
         * on and off are required. name and argumentType may be absent and then stay null.
         */
        class Command(
            @c_2("name") private val rawName: String? = null,
            @c_2("on") private val rawOn: String,
            @c_2("off") private val rawOff: String,
            @c_2("argumentType") private val argumentType: String? = null
        ) : Serializable {
            /**
             * Command compiles to its own JVM class, so it needs its own serialVersionUID for
             * streams written earlier to stay readable.
             */
            private companion object {
                private const val serialVersionUID = 1L
            }

            /**
             * Nested Kotlin classes hold no reference to an outer instance, so only these four
             * properties decide equality.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Command) return false

                // rawOn and rawOff are non-null in the constructor. Java deserialization restores
                // fields without running that constructor, so it also skips that check.
                if (rawName != other.rawName) return false
                if (rawOn != other.rawOn) return false
                if (rawOff != other.rawOff) return false
                if (argumentType != other.argumentType) return false

                return true
            }

            override fun hashCode(): Int {
                // Worked example: Command(rawOn = "a", rawOff = "b") with the nullable fields null
                // gives 0, then 31 * 0 + 97 = 97, then 31 * 97 + 98 = 3105, then 31 * 3105 + 0 =
                // 96255.
                var result = rawName?.hashCode() ?: 0
                result = 31 * result + rawOn.hashCode()
                result = 31 * result + rawOff.hashCode()
                result = 31 * result + (argumentType?.hashCode() ?: 0)
                return result
            }

            /**
             * Prints the property names, while the JSON keys are name, on, off and argumentType.
             */
            override fun toString(): String {
                return "Command(rawName=$rawName, rawOn=$rawOn, rawOff=$rawOff, argumentType=$argumentType)"
            }
        }

        /**
         * Kotlin's emptyList() default takes effect only when this constructor runs. The
         * annotation declares "[]", the JSON form of that same default, for the alternatives key.
         * A reader that fills fields reflectively without calling the constructor never sees the
         * Kotlin default. Keep the key equal to the property's JSON name, and keep both defaults
         * in step.
         */
        @Default(json = "[]", key = "alternatives")
        class State(
            @c_2("value") private val attributeName: String,
            @c_2("valueType") private val valueType: String? = null,
            @c_2("on") private val onAttributeName: String,
            @c_2("off") private val offAttributeName: String,
            @c_2("label") private val label: String? = null,
            @c_2("alternatives") private val alternatives: List<DevicePresentationAlternative> = emptyList()
        ) : Serializable {
            /**
             * Java deserialization restores alternatives from the stream without running the
             * constructor, so the emptyList() default plays no part there.
             */
            private companion object {
                private const val serialVersionUID = 1L
            }

            /**
             * Field order matches the constructor, and all six fields must match, label and
             * valueType included.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is State) return false

                if (attributeName != other.attributeName) return false
                if (valueType != other.valueType) return false
                if (onAttributeName != other.onAttributeName) return false
                if (offAttributeName != other.offAttributeName) return false
                if (label != other.label) return false
                // Uses list equality: same size, and element-wise
                // DevicePresentationAlternative.equals in order. The same alternatives in another
                // order do not match.
                if (alternatives != other.alternatives) return false

                return true
            }

            override fun hashCode(): Int {
                // attributeName seeds the hash. The two nullable strings add 0 when null, while
                // the three required strings and the list add their own hash. An empty
                // alternatives list hashes to 1.
                var result = attributeName.hashCode()
                result = 31 * result + (valueType?.hashCode() ?: 0)
                result = 31 * result + onAttributeName.hashCode()
                result = 31 * result + offAttributeName.hashCode()
                result = 31 * result + (label?.hashCode() ?: 0)
                result = 31 * result + alternatives.hashCode()
                return result
            }

            override fun toString(): String {
                return "State(attributeName=$attributeName, valueType=$valueType, onAttributeName=$onAttributeName, offAttributeName=$offAttributeName, label=$label, alternatives=$alternatives)"
            }
        }
    }

    /**
     * Same alternatives default as Switch.State. The JSON value and the Kotlin default should
     * describe the same empty list.
     */
    @Default(json = "[]", key = "alternatives")
    class State(
        @c_2("label") private val label: String? = null,
        @c_2("unit") private val unit: String? = null,
        @c_2("alternatives") private val alternatives: List<DevicePresentationAlternative> = emptyList()
    ) : DetailViewDisplay() {
        /**
         * STATE belongs to this top-level variant only. The nested State classes report no Type,
         * since they extend Serializable and not DetailViewDisplay.
         */
        override val type: Type
            get() = Type.STATE

        /**
         * This is the top-level State's own serialVersionUID, kept apart from those of the nested
         * State classes that share its simple name.
         */
        private companion object {
            private const val serialVersionUID = 1L
        }

        /**
         * Inside this class body, State refers to this top-level variant, so the check rejects
         * everything else, the nested State classes included.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is State) return false

            // All three properties take part. label and unit are nullable and match when both are
            // null.
            if (label != other.label) return false
            if (unit != other.unit) return false
            if (alternatives != other.alternatives) return false

            return true
        }

        override fun hashCode(): Int {
            // Worked example: State() with every default gives 0 for label, then 31 * 0 + 0 = 0
            // for unit, then 31 * 0 + 1 = 1, since an empty list hashes to 1.
            var result = label?.hashCode() ?: 0
            result = 31 * result + (unit?.hashCode() ?: 0)
            result = 31 * result + alternatives.hashCode()
            return result
        }

        /**
         * Shares the prefix State( with the nested State classes, so a log line alone does not
         * show which of them printed it.
         */
        override fun toString(): String {
            return "State(label=$label, unit=$unit, alternatives=$alternatives)"
        }
    }

    /**
     * There is a single instance. It has no fields and relies on identity for equals and hashCode.
     */
    object Unknown : DetailViewDisplay() {
        /**
         * Unknown reports UNKNOWN. As an object it has no constructor parameters, so no JSON key
         * maps onto it here.
         */
        override val type: Type
            get() = Type.UNKNOWN

        /**
         * A const val in an object body compiles to a private static final field on the object's
         * own class. That is where Java serialization looks for serialVersionUID.
         */
        private const val serialVersionUID = 1L

        /**
         * Java deserialization would otherwise build a second instance of this object. Returning
         * Unknown keeps it a singleton. Unknown does not override equals, so equality is identity,
         * and a deserialized copy would not equal Unknown without this.
         */
        private fun readResolve(): Any = Unknown
    }

    /**
     * ToggleSwitch has the same fields and JSON keys as Switch, but its nested Command and State
     * are separate classes, so a Switch and a ToggleSwitch that look alike never compare equal.
     */
    class ToggleSwitch(
        @c_2("command") private val command: Command,
        @c_2("state") private val state: State? = null
    ) : DetailViewDisplay() {
        /**
         * Once data is loaded, this constant and the class itself are what tell a ToggleSwitch
         * apart from a Switch with the same content.
         */
        override val type: Type
            get() = Type.TOGGLE_SWITCH

        /**
         * other !is ToggleSwitch rejects a Switch even when its command and state hold the same
         * strings.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToggleSwitch) return false

            // Resolves to ToggleSwitch.Command.equals, which accepts only ToggleSwitch.Command.
            if (command != other.command) return false
            if (state != other.state) return false

            return true
        }

        /**
         * Same formula as Switch.hashCode, so a Switch and a ToggleSwitch that look alike can hash
         * the same. The contract allows this because they never compare equal.
         */
        override fun hashCode(): Int {
            var result = command.hashCode()
            result = 31 * result + (state?.hashCode() ?: 0)
            return result
        }

        /**
         * The class name in the prefix is the only visible difference from a Switch with the same
         * content.
         */
        override fun toString(): String {
            return "ToggleSwitch(command=$command, state=$state)"
        }

        /**
         * ToggleSwitch's own serialVersionUID. Its nested Command and State each declare another.
         */
        private companion object {
            private const val serialVersionUID = 1L
        }

        /**
         * Takes the same four keys as Switch.Command: name and argumentType are optional, while on
         * and off must be passed to this constructor.
         */
        class Command(
            @c_2("name") private val rawName: String? = null,
            @c_2("on") private val rawOn: String,
            @c_2("off") private val rawOff: String,
            @c_2("argumentType") private val argumentType: String? = null
        ) : Serializable {
            private companion object {
                private const val serialVersionUID = 1L
            }

            /**
             * Checks for ToggleSwitch.Command, so a Switch.Command or StandbyPowerSwitch.Command
             * with identical strings is rejected.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Command) return false

                if (rawName != other.rawName) return false
                if (rawOn != other.rawOn) return false
                if (rawOff != other.rawOff) return false
                if (argumentType != other.argumentType) return false

                return true
            }

            override fun hashCode(): Int {
                // Same formula as Switch.Command.hashCode, so Command(rawOn = "a", rawOff = "b")
                // hashes to 96255 here too.
                var result = rawName?.hashCode() ?: 0
                result = 31 * result + rawOn.hashCode()
                result = 31 * result + rawOff.hashCode()
                result = 31 * result + (argumentType?.hashCode() ?: 0)
                return result
            }

            /**
             * For the same strings, the output is identical to that of Switch.Command and
             * StandbyPowerSwitch.Command, since all three print Command(...).
             */
            override fun toString(): String {
                return "Command(rawName=$rawName, rawOn=$rawOn, rawOff=$rawOff, argumentType=$argumentType)"
            }
        }

        /**
         * Same alternatives default as Switch.State. Keep the key and the Kotlin default in step.
         */
        @Default(json = "[]", key = "alternatives")
        class State(
            @c_2("value") private val attributeName: String,
            @c_2("valueType") private val valueType: String? = null,
            @c_2("on") private val onAttributeName: String,
            @c_2("off") private val offAttributeName: String,
            @c_2("label") private val label: String? = null,
            @c_2("alternatives") private val alternatives: List<DevicePresentationAlternative> = emptyList()
        ) : Serializable {
            private companion object {
                private const val serialVersionUID = 1L
            }

            /**
             * Checks for ToggleSwitch.State. Its six fields and their order are the same as in
             * Switch.State.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is State) return false

                if (attributeName != other.attributeName) return false
                if (valueType != other.valueType) return false
                if (onAttributeName != other.onAttributeName) return false
                if (offAttributeName != other.offAttributeName) return false
                if (label != other.label) return false
                if (alternatives != other.alternatives) return false

                return true
            }

            override fun hashCode(): Int {
                var result = attributeName.hashCode()
                result = 31 * result + (valueType?.hashCode() ?: 0)
                result = 31 * result + onAttributeName.hashCode()
                result = 31 * result + offAttributeName.hashCode()
                result = 31 * result + (label?.hashCode() ?: 0)
                result = 31 * result + alternatives.hashCode()
                return result
            }

            override fun toString(): String {
                return "State(attributeName=$attributeName, valueType=$valueType, onAttributeName=$onAttributeName, offAttributeName=$offAttributeName, label=$label, alternatives=$alternatives)"
            }
        }
    }

    /**
     * arguments is List<Any>. Equality and hashing depend on each element's own equals and
     * hashCode. Java serialization of this object throws NotSerializableException if any element
     * is not Serializable.
     */
    class MultiArgCommand(
        @c_2("command") private val commandName: String,
        @c_2("arguments") private val arguments: List<Any>
    ) : DetailViewDisplay() {
        /**
         * commandName and arguments are both required, and the Type comes from the class, not from
         * the arguments.
         */
        override val type: Type
            get() = Type.MULTI_ARG_COMMAND

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MultiArgCommand) return false

            if (commandName != other.commandName) return false
            // Compares by position, so [1, 2] and [2, 1] differ. A Double 1.0 does not equal an
            // Int 1, since each element's own equals decides.
            if (arguments != other.arguments) return false

            return true
        }

        override fun hashCode(): Int {
            var result = commandName.hashCode()
            // An empty arguments list adds 1, so MultiArgCommand("a", emptyList()) hashes to 31 *
            // 97 + 1 = 3008.
            result = 31 * result + arguments.hashCode()
            return result
        }

        override fun toString(): String {
            return "MultiArgCommand(commandName=$commandName, arguments=$arguments)"
        }

        private companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * step and _range are required here, unlike Slider, where step may be null.
     */
    class Stepper(
        @c_2("command") private val command: Command,
        @c_2("value") private val attributeName: String? = null,
        @c_2("valueType") private val valueType: String? = null,
        @c_2("step") private val step: Double,
        @c_2("range") private val _range: List<Double>,
        @c_2("supportedValues") private val supportedValues: String? = null
    ) : DetailViewDisplay() {
        /**
         * Name and Step are the only variants of this sealed type. Each equals checks its own
         * class, so a Name never equals a Step.
         */
        sealed class Command : Serializable {
            /**
             * The sealed parent has no fields. This serialVersionUID covers its class descriptor,
             * which Java serialization writes above the one for Name or Step.
             */
            private companion object {
                private const val serialVersionUID = 1L
            }

            /**
             * Holds a single required command name and an optional argumentType.
             */
            class Name(
                @c_2("name") private val commandName: String,
                @c_2("argumentType") private val argumentType: String? = null
            ) : Command() {
                private companion object {
                    private const val serialVersionUID = 1L
                }

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Name) return false

                    if (commandName != other.commandName) return false
                    if (argumentType != other.argumentType) return false

                    return true
                }

                override fun hashCode(): Int {
                    // Name("a") with no argumentType hashes to 31 * 97 + 0 = 3007.
                    var result = commandName.hashCode()
                    result = 31 * result + (argumentType?.hashCode() ?: 0)
                    return result
                }

                override fun toString(): String {
                    return "Name(commandName=$commandName, argumentType=$argumentType)"
                }
            }

            /**
             * Holds two required command strings under the JSON keys increase and decrease, plus
             * an optional argumentType.
             */
            class Step(
                @c_2("increase") private val increaseCommand: String,
                @c_2("decrease") private val decreaseCommand: String,
                @c_2("argumentType") private val argumentType: String? = null
            ) : Command() {
                private companion object {
                    private const val serialVersionUID = 1L
                }

                /**
                 * Swapping the increase and decrease strings gives a Step that is not equal.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Step) return false

                    if (increaseCommand != other.increaseCommand) return false
                    if (decreaseCommand != other.decreaseCommand) return false
                    if (argumentType != other.argumentType) return false

                    return true
                }

                override fun hashCode(): Int {
                    // The increase string feeds the first factor of the hash, so swapped strings
                    // usually hash differently as well.
                    var result = increaseCommand.hashCode()
                    result = 31 * result + decreaseCommand.hashCode()
                    result = 31 * result + (argumentType?.hashCode() ?: 0)
                    return result
                }

                override fun toString(): String {
                    return "Step(increaseCommand=$increaseCommand, decreaseCommand=$decreaseCommand, argumentType=$argumentType)"
                }
            }
        }

        /**
         * Reports STEPPER whichever Command variant it holds.
         */
        override val type: Type
            get() = Type.STEPPER

        private companion object {
            private const val serialVersionUID = 1L
        }

        /**
         * command is compared through the equals of the Command subclass it holds, so a Stepper
         * holding a Name never equals one holding a Step.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Stepper) return false

            if (command != other.command) return false
            if (attributeName != other.attributeName) return false
            if (valueType != other.valueType) return false
            // Kotlin's == on a Double follows IEEE 754: NaN differs from itself and -0.0 equals
            // 0.0. Double.hashCode works on the bits instead. compareTo treats NaN as equal to NaN
            // and -0.0 as below 0.0, which matches step.hashCode() below. With == or !=, two equal
            // Steppers could hash differently.
            if (step.compareTo(other.step) != 0) return false
            // _range is non-null here and is only compared as a list. Nothing in Stepper builds a
            // range from it, unlike Slider.createRange.
            if (_range != other._range) return false
            if (supportedValues != other.supportedValues) return false

            return true
        }

        /**
         * Uses the same properties, in the same order, as equals. A Stepper whose command is
         * Name("a") starts at 3007, and its nullable strings add 0 when absent.
         */
        override fun hashCode(): Int {
            var result = command.hashCode()
            result = 31 * result + (attributeName?.hashCode() ?: 0)
            result = 31 * result + (valueType?.hashCode() ?: 0)
            // Double.hashCode folds the 64 bits into 32, so 0.0 gives 0 and -0.0 gives
            // -2147483648.
            result = 31 * result + step.hashCode()
            result = 31 * result + _range.hashCode()
            result = 31 * result + (supportedValues?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Stepper(command=$command, attributeName=$attributeName, valueType=$valueType, step=$step, _range=$_range, supportedValues=$supportedValues)"
        }
    }

    /**
     * Both parts are optional. The nested Command and State are DynamicList's own, and unlike
     * OptionList's they carry a required SupportedValues object.
     */
    class DynamicList(
        @c_2("command") private val command: Command? = null,
        @c_2("state") private val state: State? = null
    ) : DetailViewDisplay() {
        private companion object {
            private const val serialVersionUID = 1L
        }

        /**
         * Reports DYNAMIC_LIST, even for an instance whose command and state are both null.
         */
        override val type: Type
            get() = Type.DYNAMIC_LIST

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DynamicList) return false

            // A null command on both sides matches. Otherwise DynamicList.Command.equals decides.
            if (command != other.command) return false
            if (state != other.state) return false

            return true
        }

        /**
         * A DynamicList with both fields null hashes to 0. It equals any other DynamicList whose
         * fields are both null.
         */
        override fun hashCode(): Int {
            var result = command?.hashCode() ?: 0
            result = 31 * result + (state?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints null for a missing command or state.
         */
        override fun toString(): String {
            return "DynamicList(command=$command, state=$state)"
        }

        /**
         * Same alternatives default as Switch.State. supportedValues has no default and is
         * non-nullable.
         */
        @Default(json = "[]", key = "alternatives")
        class Command(
            @c_2("name") private val commandName: String? = null,
            @c_2("alternatives") private val alternatives: List<DevicePresentationAlternative> = emptyList(),
            @c_2("argumentType") private val argumentType: String? = null,
            @c_2("supportedValues") private val supportedValues: SupportedValues
        ) : Serializable {
            private companion object {
                private const val serialVersionUID = 1L
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Command) return false

                // commandName is nullable. alternatives is compared as a list, and supportedValues
                // through SupportedValues.equals, whose rules live in that type.
                if (commandName != other.commandName) return false
                if (alternatives != other.alternatives) return false
                if (argumentType != other.argumentType) return false
                if (supportedValues != other.supportedValues) return false

                return true
            }

            /**
             * This hash stays consistent with equals only as long as SupportedValues.hashCode
             * agrees with SupportedValues.equals.
             */
            override fun hashCode(): Int {
                var result = commandName?.hashCode() ?: 0
                result = 31 * result + alternatives.hashCode()
                result = 31 * result + (argumentType?.hashCode() ?: 0)
                result = 31 * result + supportedValues.hashCode()
                return result
            }

            override fun toString(): String {
                return "Command(commandName=$commandName, alternatives=$alternatives, argumentType=$argumentType, supportedValues=$supportedValues)"
            }
        }

        /**
         * Same alternatives default as Switch.State. attributeName and supportedValues have no
         * default.
         */
        @Default(json = "[]", key = "alternatives")
        class State(
            @c_2("value") private val attributeName: String,
            @c_2("valueType") private val valueType: String? = null,
            @c_2("alternatives") private val alternatives: List<DevicePresentationAlternative> = emptyList(),
            @c_2("supportedValues") private val supportedValues: SupportedValues
        ) : Serializable {
            private companion object {
                private const val serialVersionUID = 1L
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is State) return false

                // attributeName, under the JSON key value, is the only required String here.
                if (attributeName != other.attributeName) return false
                if (valueType != other.valueType) return false
                if (alternatives != other.alternatives) return false
                if (supportedValues != other.supportedValues) return false

                return true
            }

            override fun hashCode(): Int {
                var result = attributeName.hashCode()
                result = 31 * result + (valueType?.hashCode() ?: 0)
                result = 31 * result + alternatives.hashCode()
                result = 31 * result + supportedValues.hashCode()
                return result
            }

            /**
             * The text is split across two literals joined with +, but the result is still a
             * single line.
             */
            override fun toString(): String {
                return "State(attributeName=$attributeName, valueType=$valueType, " +
                    "alternatives=$alternatives, supportedValues=$supportedValues)"
            }
        }
    }

    /**
     * PushButton holds a required command name with an optional argument and argumentType, and has
     * no nested Command or State.
     */
    class PushButton(
        @c_2("command") private val commandName: String,
        @c_2("argument") private val argument: String? = null,
        @c_2("argumentType") private val argumentType: String? = null
    ) : DetailViewDisplay() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PushButton) return false

            // All three properties are Strings, and an argument of null differs from an argument
            // of "".
            if (commandName != other.commandName) return false
            if (argument != other.argument) return false
            if (argumentType != other.argumentType) return false

            return true
        }

        /**
         * Worked example: PushButton("a") has argument and argumentType null. "a".hashCode() is
         * 97, then 31 * 97 = 3007, then 31 * 3007 = 93217.
         */
        override fun hashCode(): Int {
            var result = commandName.hashCode()
            result = 31 * result + (argument?.hashCode() ?: 0)
            result = 31 * result + (argumentType?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PushButton(commandName=$commandName, argument=$argument, argumentType=$argumentType)"
        }

        override val type: Type
            get() = Type.PUSH_BUTTON

        private companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * _range is optional here, and no range accessor reads it.
     */
    class TextField(
        @c_2("command") private val commandName: String,
        @c_2("argumentType") private val argumentType: String? = null,
        @c_2("value") private val attributeName: String? = null,
        @c_2("valueType") private val valueType: String? = null,
        @c_2("range") private val _range: List<Double>? = null
    ) : DetailViewDisplay() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TextField) return false

            if (commandName != other.commandName) return false
            if (argumentType != other.argumentType) return false
            if (attributeName != other.attributeName) return false
            if (valueType != other.valueType) return false
            // _range is optional, and a null range differs from an empty list. Two ranges match
            // only when they hold the same Doubles in the same order.
            if (_range != other._range) return false

            return true
        }

        /**
         * commandName is the only required property and seeds the hash. A null _range adds 0,
         * while an empty one adds 1.
         */
        override fun hashCode(): Int {
            var result = commandName.hashCode()
            result = 31 * result + (argumentType?.hashCode() ?: 0)
            result = 31 * result + (attributeName?.hashCode() ?: 0)
            result = 31 * result + (valueType?.hashCode() ?: 0)
            result = 31 * result + (_range?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "TextField(commandName=$commandName, argumentType=$argumentType, attributeName=$attributeName, valueType=$valueType, _range=$_range)"
        }

        override val type: Type
            get() = Type.TEXT_FIELD

        private companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * NumberField has no nested types. commandName is its only required property and comes fourth
     * in the constructor, so a positional call must pass the three values before it, or use named
     * arguments.
     */
    class NumberField(
        @c_2("value") private val attributeName: String? = null,
        @c_2("valueType") private val valueType: String? = null,
        @c_2("unit") private val unit: String? = null,
        @c_2("command") private val commandName: String,
        @c_2("argumentType") private val argumentType: String? = null,
        @c_2("range") private val _range: List<Double>? = null,
        @c_2("supportedValues") private val supportedValues: String? = null
    ) : DetailViewDisplay() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NumberField) return false

            // The checks follow the constructor order, which decides only which mismatch ends the
            // scan, not the result.
            if (attributeName != other.attributeName) return false
            if (valueType != other.valueType) return false
            if (unit != other.unit) return false
            if (commandName != other.commandName) return false
            if (argumentType != other.argumentType) return false
            if (_range != other._range) return false
            if (supportedValues != other.supportedValues) return false

            return true
        }

        override fun hashCode(): Int {
            // attributeName can be null, so the hash may start at 0. commandName then adds its
            // hash at the fourth step.
            var result = attributeName?.hashCode() ?: 0
            result = 31 * result + (valueType?.hashCode() ?: 0)
            result = 31 * result + (unit?.hashCode() ?: 0)
            result = 31 * result + commandName.hashCode()
            result = 31 * result + (argumentType?.hashCode() ?: 0)
            result = 31 * result + (_range?.hashCode() ?: 0)
            result = 31 * result + (supportedValues?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "NumberField(attributeName=$attributeName, valueType=$valueType, unit=$unit, " +
                "commandName=$commandName, argumentType=$argumentType, _range=$_range, supportedValues=$supportedValues)"
        }

        /**
         * Reports NUMBER_FIELD. _range is stored and compared here, but never turned into a range.
         */
        override val type: Type
            get() = Type.NUMBER_FIELD

        private companion object {
            private const val serialVersionUID = 1L
        }
    }

    class OptionList(
        @c_2("command") private val command: Command? = null,
        @c_2("state") private val state: State? = null
    ) : DetailViewDisplay() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OptionList) return false

            // command and state compare through OptionList.Command and OptionList.State, and
            // either may be null on both sides.
            if (command != other.command) return false
            if (state != other.state) return false

            return true
        }

        override fun hashCode(): Int {
            // As in DynamicList, both parts are optional, and an OptionList with neither hashes to
            // 0.
            var result = command?.hashCode() ?: 0
            result = 31 * result + (state?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OptionList(command=$command, state=$state)"
        }

        /**
         * OptionList reports LIST. There is no constant named after the class.
         */
        override val type: Type
            get() = Type.LIST

        /**
         * alternatives has no default here, so every call to this constructor must pass it, and
         * this class declares no fallback for a JSON document that lacks the key.
         */
        class Command(
            @c_2("name") private val commandName: String? = null,
            @c_2("alternatives") private val alternatives: List<DevicePresentationAlternative>,
            @c_2("argumentType") private val argumentType: String? = null,
            @c_2("supportedValues") private val supportedValues: String? = null
        ) : Serializable {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Command) return false

                if (commandName != other.commandName) return false
                if (alternatives != other.alternatives) return false
                if (argumentType != other.argumentType) return false
                if (supportedValues != other.supportedValues) return false

                return true
            }

            override fun hashCode(): Int {
                // Worked example: Command(alternatives = emptyList()) gives 0, then 31 * 0 + 1 =
                // 1, then 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961.
                var result = commandName?.hashCode() ?: 0
                result = 31 * result + alternatives.hashCode()
                result = 31 * result + (argumentType?.hashCode() ?: 0)
                result = 31 * result + (supportedValues?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Command(commandName=$commandName, alternatives=$alternatives, argumentType=$argumentType, supportedValues=$supportedValues)"
            }

            private companion object {
                private const val serialVersionUID = 1L
            }
        }

        /**
         * This State needs attributeName and alternatives. Only valueType is optional, and there
         * is no supportedValues.
         */
        class State(
            @c_2("value") private val attributeName: String,
            @c_2("valueType") private val valueType: String? = null,
            @c_2("alternatives") private val alternatives: List<DevicePresentationAlternative>
        ) : Serializable {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is State) return false

                if (attributeName != other.attributeName) return false
                if (valueType != other.valueType) return false
                if (alternatives != other.alternatives) return false

                return true
            }

            override fun hashCode(): Int {
                // State("a", alternatives = emptyList()) hashes to 31 * (31 * 97 + 0) + 1 = 93218.
                var result = attributeName.hashCode()
                result = 31 * result + (valueType?.hashCode() ?: 0)
                result = 31 * result + alternatives.hashCode()
                return result
            }

            override fun toString(): String {
                return "State(attributeName=$attributeName, valueType=$valueType, alternatives=$alternatives)"
            }

            private companion object {
                private const val serialVersionUID = 1L
            }
        }

        /**
         * OptionList's own serialVersionUID, declared after its nested types, each of which keeps
         * a separate one.
         */
        private companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * buttons is List<Any> and follows the same rules as MultiArgCommand.arguments: element
     * equality drives equals, and every element must be Serializable for Java serialization to
     * succeed.
     */
    class TextButtonGroup(
        @c_2("command") private val commandName: String? = null,
        @c_2("value") private val value: String? = null,
        @c_2("buttons") private val buttons: List<Any>,
        @c_2("supportedValues") private val supportedValues: String? = null
    ) : DetailViewDisplay() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TextButtonGroup) return false

            if (commandName != other.commandName) return false
            if (value != other.value) return false
            if (buttons != other.buttons) return false
            if (supportedValues != other.supportedValues) return false

            return true
        }

        override fun hashCode(): Int {
            // commandName and value are optional. buttons is the one part that adds a nonzero
            // amount even when empty, since an empty list adds 1.
            var result = commandName?.hashCode() ?: 0
            result = 31 * result + (value?.hashCode() ?: 0)
            result = 31 * result + buttons.hashCode()
            result = 31 * result + (supportedValues?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "TextButtonGroup(commandName=$commandName, value=$value, buttons=$buttons, supportedValues=$supportedValues)"
        }

        override val type: Type
            get() = Type.TEXT_BUTTON_GROUP

        private companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * StandbyPowerSwitch repeats Switch's layout with its own nested Command and State, so it
     * never equals a Switch or a ToggleSwitch built from the same strings.
     */
    class StandbyPowerSwitch(
        @c_2("command") private val command: Command,
        @c_2("state") private val state: State? = null
    ) : DetailViewDisplay() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StandbyPowerSwitch) return false

            if (command != other.command) return false
            if (state != other.state) return false

            return true
        }

        override fun hashCode(): Int {
            var result = command.hashCode()
            result = 31 * result + (state?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "StandbyPowerSwitch(command=$command, state=$state)"
        }

        override val type: Type
            get() = Type.STANDBY_POWER_SWITCH

        private companion object {
            private const val serialVersionUID = 1L
        }

        /**
         * name and argumentType are optional, while on and off must be passed to this constructor,
         * as in the other Command classes with on and off keys.
         */
        class Command(
            @c_2("name") private val rawName: String? = null,
            @c_2("on") private val rawOn: String,
            @c_2("off") private val rawOff: String,
            @c_2("argumentType") private val argumentType: String? = null
        ) : Serializable {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Command) return false

                if (rawName != other.rawName) return false
                if (rawOn != other.rawOn) return false
                if (rawOff != other.rawOff) return false
                if (argumentType != other.argumentType) return false

                return true
            }

            override fun hashCode(): Int {
                var result = rawName?.hashCode() ?: 0
                result = 31 * result + rawOn.hashCode()
                result = 31 * result + rawOff.hashCode()
                result = 31 * result + (argumentType?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Command(rawName=$rawName, rawOn=$rawOn, rawOff=$rawOff, argumentType=$argumentType)"
            }

            private companion object {
                private const val serialVersionUID = 1L
            }
        }

        /**
         * Same alternatives default as Switch.State. Keep the key and the Kotlin default in step.
         */
        @Default(json = "[]", key = "alternatives")
        class State(
            @c_2("value") private val attributeName: String,
            @c_2("valueType") private val valueType: String? = null,
            @c_2("on") private val onAttributeName: String,
            @c_2("off") private val offAttributeName: String,
            @c_2("label") private val label: String? = null,
            @c_2("alternatives") private val alternatives: List<DevicePresentationAlternative> = emptyList()
        ) : Serializable {
            private companion object {
                private const val serialVersionUID = 1L
            }

            /**
             * Checks for StandbyPowerSwitch.State only. label and valueType are the optional parts
             * it compares.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is State) return false

                if (attributeName != other.attributeName) return false
                if (valueType != other.valueType) return false
                if (onAttributeName != other.onAttributeName) return false
                if (offAttributeName != other.offAttributeName) return false
                if (label != other.label) return false
                if (alternatives != other.alternatives) return false

                return true
            }

            override fun hashCode(): Int {
                var result = attributeName.hashCode()
                result = 31 * result + (valueType?.hashCode() ?: 0)
                result = 31 * result + onAttributeName.hashCode()
                result = 31 * result + offAttributeName.hashCode()
                result = 31 * result + (label?.hashCode() ?: 0)
                result = 31 * result + alternatives.hashCode()
                return result
            }

            /**
             * For equal fields the output is the same text as that of Switch.State and
             * ToggleSwitch.State, since all three print State(...).
             */
            override fun toString(): String {
                return "State(attributeName=$attributeName, valueType=$valueType, onAttributeName=$onAttributeName, offAttributeName=$offAttributeName, label=$label, alternatives=$alternatives)"
            }
        }
    }

    /**
     * state is required here, while Switch, ToggleSwitch and StandbyPowerSwitch allow a null
     * state.
     */
    class PlayPause(
        @c_2("command") private val command: Command,
        @c_2("state") private val state: State
    ) : DetailViewDisplay() {
        /**
         * command and state are both non-null, so each comparison goes straight to
         * PlayPause.Command.equals and PlayPause.State.equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlayPause) return false

            if (command != other.command) return false
            if (state != other.state) return false

            return true
        }

        /**
         * state is non-null by type, so it is hashed directly with no null fallback.
         */
        override fun hashCode(): Int {
            var result = command.hashCode()
            result = 31 * result + state.hashCode()
            return result
        }

        override fun toString(): String {
            return "PlayPause(command=$command, state=$state)"
        }

        override val type: Type
            get() = Type.PLAY_PAUSE

        private companion object {
            private const val serialVersionUID = 1L
        }

        /**
         * The JSON keys play and pause take the place of the on and off used by the switch
         * commands, and both are required.
         */
        class Command(
            @c_2("name") private val rawName: String? = null,
            @c_2("play") private val rawPlay: String,
            @c_2("pause") private val rawPause: String,
            @c_2("argumentType") private val argumentType: String? = null
        ) : Serializable {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Command) return false

                if (rawName != other.rawName) return false
                if (rawPlay != other.rawPlay) return false
                if (rawPause != other.rawPause) return false
                if (argumentType != other.argumentType) return false

                return true
            }

            override fun hashCode(): Int {
                var result = rawName?.hashCode() ?: 0
                result = 31 * result + rawPlay.hashCode()
                result = 31 * result + rawPause.hashCode()
                result = 31 * result + (argumentType?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Command(rawName=$rawName, rawPlay=$rawPlay, rawPause=$rawPause, argumentType=$argumentType)"
            }

            private companion object {
                private const val serialVersionUID = 1L
            }
        }

        /**
         * Same alternatives default as Switch.State. Keep the key and the Kotlin default in step.
         */
        @Default(json = "[]", key = "alternatives")
        class State(
            @c_2("value") private val attributeName: String,
            @c_2("valueType") private val valueType: String? = null,
            @c_2("play") private val playAttributeName: String,
            @c_2("pause") private val pauseAttributeName: String,
            @c_2("alternatives") private val alternatives: List<DevicePresentationAlternative> = emptyList()
        ) : Serializable {
            private companion object {
                private const val serialVersionUID = 1L
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is State) return false

                if (attributeName != other.attributeName) return false
                if (valueType != other.valueType) return false
                if (playAttributeName != other.playAttributeName) return false
                if (pauseAttributeName != other.pauseAttributeName) return false
                if (alternatives != other.alternatives) return false

                return true
            }

            /**
             * playAttributeName and pauseAttributeName feed the hash in that order, so swapping
             * them breaks equality and usually changes the hash.
             */
            override fun hashCode(): Int {
                var result = attributeName.hashCode()
                result = 31 * result + (valueType?.hashCode() ?: 0)
                result = 31 * result + playAttributeName.hashCode()
                result = 31 * result + pauseAttributeName.hashCode()
                result = 31 * result + alternatives.hashCode()
                return result
            }

            override fun toString(): String {
                return "State(attributeName=$attributeName, valueType=$valueType, playAttributeName=$playAttributeName, pauseAttributeName=$pauseAttributeName, alternatives=$alternatives)"
            }
        }
    }

    /**
     * Same shape as PlayPause, with stop in place of pause. The two Command and State types are
     * distinct, so they never compare equal.
     */
    class PlayStop(
        @c_2("command") private val command: Command,
        @c_2("state") private val state: State
    ) : DetailViewDisplay() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlayStop) return false

            if (command != other.command) return false
            if (state != other.state) return false

            return true
        }

        override fun hashCode(): Int {
            var result = command.hashCode()
            result = 31 * result + state.hashCode()
            return result
        }

        override fun toString(): String {
            return "PlayStop(command=$command, state=$state)"
        }

        override val type: Type
            get() = Type.PLAY_STOP

        private companion object {
            private const val serialVersionUID = 1L
        }

        /**
         * Has the same four-field shape as PlayPause.Command, with the JSON key stop in place of
         * pause.
         */
        class Command(
            @c_2("name") private val rawName: String? = null,
            @c_2("play") private val rawPlay: String,
            @c_2("stop") private val rawStop: String,
            @c_2("argumentType") private val argumentType: String? = null
        ) : Serializable {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Command) return false

                if (rawName != other.rawName) return false
                if (rawPlay != other.rawPlay) return false
                if (rawStop != other.rawStop) return false
                if (argumentType != other.argumentType) return false

                return true
            }

            /**
             * Worked example: Command(rawPlay = "a", rawStop = "b") hashes to 96255, the same as a
             * switch Command with on "a" and off "b", yet the two never compare equal.
             */
            override fun hashCode(): Int {
                var result = rawName?.hashCode() ?: 0
                result = 31 * result + rawPlay.hashCode()
                result = 31 * result + rawStop.hashCode()
                result = 31 * result + (argumentType?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Command(rawName=$rawName, rawPlay=$rawPlay, rawStop=$rawStop, argumentType=$argumentType)"
            }

            private companion object {
                private const val serialVersionUID = 1L
            }
        }

        /**
         * Same alternatives default as Switch.State. valueType is declared last here, and equals
         * and hashCode follow that order.
         */
        @Default(json = "[]", key = "alternatives")
        class State(
            @c_2("value") private val attributeName: String,
            @c_2("play") private val playAttributeName: String,
            @c_2("stop") private val stopAttributeName: String,
            @c_2("alternatives") private val alternatives: List<DevicePresentationAlternative> = emptyList(),
            @c_2("valueType") private val valueType: String? = null
        ) : Serializable {
            private companion object {
                private const val serialVersionUID = 1L
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is State) return false

                if (attributeName != other.attributeName) return false
                if (playAttributeName != other.playAttributeName) return false
                if (stopAttributeName != other.stopAttributeName) return false
                if (alternatives != other.alternatives) return false
                if (valueType != other.valueType) return false

                return true
            }

            override fun hashCode(): Int {
                var result = attributeName.hashCode()
                result = 31 * result + playAttributeName.hashCode()
                result = 31 * result + stopAttributeName.hashCode()
                result = 31 * result + alternatives.hashCode()
                // valueType is nullable here. The Any?.hashCode() extension returns 0 for null, so
                // this adds the same amount as (valueType?.hashCode() ?: 0) would.
                result = 31 * result + valueType.hashCode()
                return result
            }

            /**
             * valueType prints last here, while the other nested State classes that have a
             * valueType print it second.
             */
            override fun toString(): String {
                return "State(attributeName=$attributeName, playAttributeName=$playAttributeName, stopAttributeName=$stopAttributeName, alternatives=$alternatives, valueType=$valueType)"
            }
        }
    }

    /**
     * There is one constant per subclass, with UNKNOWN paired with the Unknown object. Java
     * serialization writes enum constants by name. Reordering constants is harmless there, but
     * renaming one breaks streams written before the rename. Anything that relies on ordinal
     * changes if the order changes.
     */
    @Suppress("EnumNaming")
    enum class Type {
        /**
         * The constants are listed alphabetically, so ordinals run from DYNAMIC_LIST at 0 to
         * UNKNOWN at 15. Adding a constant anywhere but the end shifts every constant after it.
         */
        DYNAMIC_LIST,
        LIST,
        MULTI_ARG_COMMAND,
        NUMBER_FIELD,
        PLAY_PAUSE,
        PLAY_STOP,
        PUSH_BUTTON,
        SLIDER,
        STANDBY_POWER_SWITCH,
        STATE,
        STEPPER,
        SWITCH,
        TEXT_BUTTON_GROUP,
        TEXT_FIELD,
        TOGGLE_SWITCH,
        /**
         * UNKNOWN is the last constant and the one the Unknown object reports.
         */
        UNKNOWN
    }
}
