/*
 * Models the detail swatches of a device component as a sealed hierarchy of data classes that Gson
 * fills from JSON by the @SerializedName keys. Every subclass shares the location, device,
 * component and capability identifiers through the base class's abstract properties, and adds its
 * own label, icon and control fields. Each subclass has a single-constant Appearance enum marked
 * @Enumerable with DEFAULT as its default name. Value also carries a @Default annotation for its
 * possibleStates key. All classes, including the nested state and argument types, implement
 * Serializable with an explicit serialVersionUID of 1.
 */
package com.bratelor.smartclient.restclient.internal.swatch.response

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import java.io.Serializable

/**
 * Being sealed, the base class has exactly six subclasses (Button, Color, Enumerated, Slider,
 * Toggle, Value), so a Kotlin when over a DetailSwatchInternal can be exhaustive without an else
 * branch.
 */
sealed class DetailSwatchInternal : Serializable {
    abstract val locationId: String
    abstract val deviceId: String
    abstract val componentId: String
    abstract val capabilityId: String
    /**
     * Nullable here only because Button has no attribute; the other five subclasses override it
     * with a non-null String taken from the "attributeName" key.
     */
    abstract val attributeName: String?

    data class Button(
        @SerializedName("swatchId") val id: String,
        @SerializedName("locationId") override val locationId: String,
        @SerializedName("deviceId") override val deviceId: String,
        @SerializedName("componentId") override val componentId: String,
        @SerializedName("capabilityId") override val capabilityId: String,
        @SerializedName("label") val label: String,
        @SerializedName("icon") val iconUrl: String,
        @SerializedName("command") val command: String,
        @SerializedName("appearance") val appearance: Appearance
    ) : DetailSwatchInternal() {
        // A getter with no backing field, so Gson never reads a JSON "attributeName" into a
        // Button, and because it is outside the primary constructor it is left out of equals,
        // hashCode, toString and copy.
        override val attributeName: String?
            get() = null

        companion object {
            /**
             * Java serialization compares this value when reading a stored Button; changing it
             * makes earlier serialized instances unreadable.
             */
            private const val serialVersionUID = 1L
        }

        // The annotation names DEFAULT, the only constant, as the default name for this enum.
        @Enumerable(defaultName = "DEFAULT")
        enum class Appearance {
            @SerializedName("DEFAULT") DEFAULT
        }
    }

    data class Color(
        @SerializedName("swatchId") val id: String,
        @SerializedName("locationId") override val locationId: String,
        @SerializedName("deviceId") override val deviceId: String,
        @SerializedName("componentId") override val componentId: String,
        @SerializedName("capabilityId") override val capabilityId: String,
        @SerializedName("attributeName") override val attributeName: String,
        @SerializedName("label") val label: String,
        @SerializedName("icon") val iconUrl: String,
        @SerializedName("command") val command: String,
        @SerializedName("arguments") val arguments: List<Argument>,
        @SerializedName("appearance") val appearance: Appearance
    ) : DetailSwatchInternal() {

        /**
         * One named argument of the colour command, with its numeric bounds held as Doubles taken
         * from the "min" and "max" keys.
         */
        data class Argument(
            @SerializedName("name") val name: String,
            @SerializedName("min") val min: Double,
            @SerializedName("max") val max: Double
        ) : Serializable {
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        @Enumerable(defaultName = "DEFAULT")
        enum class Appearance {
            @SerializedName("DEFAULT") DEFAULT
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    data class Enumerated(
        @SerializedName("swatchId") val id: String,
        @SerializedName("locationId") override val locationId: String,
        @SerializedName("deviceId") override val deviceId: String,
        @SerializedName("componentId") override val componentId: String,
        @SerializedName("capabilityId") override val capabilityId: String,
        @SerializedName("attributeName") override val attributeName: String,
        @SerializedName("label") val label: String,
        @SerializedName("icon") val iconUrl: String,
        @SerializedName("possibleStates") val possibleStates: List<State>,
        @SerializedName("appearance") val appearance: Appearance,
    ) : DetailSwatchInternal() {

        /**
         * One choice in possibleStates: "active" marks whether it is set, and each state carries
         * its own command string, so choosing a state uses that state's command rather than one
         * shared by the swatch.
         */
        data class State(
            @SerializedName("status") val status: String,
            @SerializedName("label") val label: String,
            @SerializedName("active") val isActive: Boolean,
            @SerializedName("command") val command: String,
            @SerializedName("icon") val iconUrl: String?
        ) : Serializable {
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        @Enumerable(defaultName = "DEFAULT")
        enum class Appearance {
            @SerializedName("DEFAULT") DEFAULT
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Holds its range as min, max and step Doubles; for example min 0, max 100 and step 5 allow 21
     * positions from 0 through 100.
     */
    data class Slider(
        @SerializedName("swatchId") val id: String,
        @SerializedName("locationId") override val locationId: String,
        @SerializedName("deviceId") override val deviceId: String,
        @SerializedName("componentId") override val componentId: String,
        @SerializedName("capabilityId") override val capabilityId: String,
        @SerializedName("attributeName") override val attributeName: String,
        @SerializedName("label") val label: String,
        @SerializedName("icon") val iconUrl: String,
        @SerializedName("command") val command: String,
        @SerializedName("unit") val unit: String,
        @SerializedName("min") val min: Double,
        @SerializedName("max") val max: Double,
        @SerializedName("step") val step: Double,
        @SerializedName("type") val valueType: ValueType,
        @SerializedName("appearance") val appearance: Appearance
    ) : DetailSwatchInternal() {
        @Enumerable(defaultName = "DEFAULT")
        enum class Appearance {
            @SerializedName("DEFAULT") DEFAULT
        }

        enum class ValueType {
            @SerializedName("INTEGER") INTEGER,
            @SerializedName("NUMBER") NUMBER
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Holds two StateDetails read from "onState" and "offState", each with its own command,
     * status, label and optional icon.
     */
    data class Toggle(
        @SerializedName("swatchId") val id: String,
        @SerializedName("locationId") override val locationId: String,
        @SerializedName("deviceId") override val deviceId: String,
        @SerializedName("componentId") override val componentId: String,
        @SerializedName("capabilityId") override val capabilityId: String,
        @SerializedName("attributeName") override val attributeName: String,
        @SerializedName("label") val label: String,
        @SerializedName("icon") val iconUrl: String,
        @SerializedName("onState") val onStateDetails: StateDetails,
        @SerializedName("offState") val offStateDetails: StateDetails,
        @SerializedName("appearance") val appearance: Appearance
    ) : DetailSwatchInternal() {

        data class StateDetails(
            @SerializedName("command") val command: String,
            @SerializedName("status") val status: String,
            @SerializedName("label") val label: String,
            @SerializedName("icon") val iconUrl: String?
        ) : Serializable {
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        @Enumerable(defaultName = "DEFAULT")
        enum class Appearance {
            @SerializedName("DEFAULT") DEFAULT
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    @Default(
        key = "possibleStates",
        json = "[]"
    )
    data class Value(
        @SerializedName("swatchId") val id: String,
        @SerializedName("locationId") override val locationId: String,
        @SerializedName("deviceId") override val deviceId: String,
        @SerializedName("componentId") override val componentId: String,
        @SerializedName("capabilityId") override val capabilityId: String,
        @SerializedName("attributeName") override val attributeName: String,
        @SerializedName("label") val label: String,
        @SerializedName("icon") val iconUrl: String,
        @SerializedName("unit") val unit: String?,
        @SerializedName("possibleStates") val possibleTextStates: List<TextState>,
        @SerializedName("type") val valueType: ValueType,
        @SerializedName("appearance") val appearance: Appearance
    ) : DetailSwatchInternal() {

        /**
         * Like Enumerated.State but with no command, since Value has no command field anywhere.
         */
        data class TextState(
            @SerializedName("status") val status: String,
            @SerializedName("label") val label: String,
            @SerializedName("active") val isActive: Boolean,
            @SerializedName("icon") val iconUrl: String?
        ) : Serializable {
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        @Enumerable(defaultName = "DEFAULT")
        enum class Appearance {
            @SerializedName("DEFAULT") DEFAULT
        }

        // Text values arrive as "STRING"
        enum class ValueType {
            /**
             * A separate type from Slider.ValueType even though both share INTEGER and NUMBER, so
             * the constants of one cannot be passed where the other is expected.
             */
            @SerializedName("INTEGER") INTEGER,
            @SerializedName("NUMBER") NUMBER,
            @SerializedName("STRING") TEXT
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * The UID applies only to the base class; that is why each nested Serializable class declares
     * its own companion with the same constant.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
