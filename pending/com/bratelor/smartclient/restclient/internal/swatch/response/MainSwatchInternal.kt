/*
 * Defines the response models for device swatches, which Gson fills from JSON and which can also
 * go through Java serialization. Every variant exposes a location id, a device id and an optional
 * idle state, so callers can read these without checking the variant. Basic, Camera and Complex
 * carry states and actions, while Cloud carries capabilities instead. Shared nested types such as
 * State, Action, IdleState and DeviceTypeData are reused across the variants, and Unknown is a
 * singleton with fixed placeholder values. Each class declares its own serialVersionUID so that
 * Java serialization can check stream compatibility per class.
 */
package com.bratelor.smartclient.restclient.internal.swatch.response

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.bratelor.smartclient.restclient.internal.lottie.LottieIconDataInternal
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import java.io.Serializable

/**
 * The class is sealed, so a `when` over a MainSwatchInternal can cover Basic, Camera, Cloud,
 * Complex and Unknown without an else branch; adding a variant makes those `when` expressions fail
 * to compile until they handle it.
 */
internal sealed class MainSwatchInternal : Serializable {

    /**
     * Cloud and Unknown implement the abstract properties with getters instead of JSON fields, so
     * these values do not always come from the payload.
     */
    abstract val locationId: String
    abstract val deviceId: String
    abstract val idleState: IdleState?

    @Default(
        json = "[]",
        key = "actions",
    )
    data class Basic(
        @SerializedName("locationId") override val locationId: String,
        @SerializedName("deviceId") override val deviceId: String,
        @SerializedName("deviceName") val deviceName: String,
        @SerializedName("icon") val iconUrl: String,
        @SerializedName("inactiveIcon") val inactiveIconUrl: String,
        @SerializedName("lottieData") val lottieIconDataInternal: LottieIconDataInternal?,
        @SerializedName("deviceTypeData") val deviceTypeData: DeviceTypeData,
        @SerializedName("roomId") val roomId: String?,
        @SerializedName("plugin") val plugin: SwatchPlugin?,
        @SerializedName("idleState") override val idleState: IdleState?,
        @SerializedName("states") val states: List<State>,
        @SerializedName("actions") val actions: List<Action>,
    ) : MainSwatchInternal() {
        // A const val in a companion object becomes a static field on the outer class. That is
        // where Java serialization looks for serialVersionUID, so this value versions Basic.
        internal companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    @Default(
        json = "[]",
        key = "actions",
    )
    /**
     * Adds the camera image source and its overlays to the fields that Basic has. The Default
     * annotation covers only "actions", not "overlayData".
     */
    data class Camera(
        @SerializedName("locationId") override val locationId: String,
        @SerializedName("deviceId") override val deviceId: String,
        @SerializedName("deviceName") val deviceName: String,
        @SerializedName("icon") val iconUrl: String,
        @SerializedName("inactiveIcon") val inactiveIconUrl: String,
        @SerializedName("lottieData") val lottieIconDataInternal: LottieIconDataInternal?,
        @SerializedName("deviceTypeData") val deviceTypeData: DeviceTypeData,
        @SerializedName("roomId") val roomId: String?,
        @SerializedName("plugin") val plugin: SwatchPlugin?,
        @SerializedName("idleState") override val idleState: IdleState?,
        @SerializedName("cameraImage") val cameraImageData: CameraImageData,
        @SerializedName("overlayData") val overlays: List<Overlay>,
        @SerializedName("states") val states: List<State>,
        @SerializedName("actions") val actions: List<Action>,
    ) : MainSwatchInternal() {

        /**
         * Each overlay ties a component, capability and attribute to a value and a Lottie file
         * URL, so one camera can list several overlays.
         */
        data class Overlay(
            @SerializedName("componentId") val componentId: String,
            @SerializedName("capabilityId") val capabilityId: String,
            @SerializedName("attributeName") val attributeName: String,
            @SerializedName("value") val value: String,
            @SerializedName("lottieFileUrl") val lottieFileUrl: String,
        ) : Serializable {
            internal companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        /**
         * Identifies the image source by component, capability and attribute, the same addressing
         * triple that State, Action and Capability use.
         */
        data class CameraImageData(
            @SerializedName("componentId") val componentId: String,
            @SerializedName("capabilityId") val capabilityId: String,
            @SerializedName("attributeName") val attributeName: String,
        ) : Serializable {
            internal companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        internal companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    @Default(
        json = "[]",
        key = "capabilities",
    )
    data class Cloud(
        @SerializedName("locationId") override val locationId: String,
        @SerializedName("deviceId") override val deviceId: String,
        @SerializedName("deviceName") val deviceName: String,
        @SerializedName("icon") val iconUrl: String,
        @SerializedName("inactiveIcon") val inactiveIconUrl: String,
        @SerializedName("lottieData") val lottieIconDataInternal: LottieIconDataInternal?,
        @SerializedName("deviceTypeData") val deviceTypeData: DeviceTypeData,
        @SerializedName("roomId") val roomId: String?,
        @SerializedName("plugin") val plugin: SwatchPlugin?,
        @SerializedName("capabilities") val capabilities: List<Capability>,
    ) : MainSwatchInternal() {
        /**
         * Always returns null whatever the payload holds, because Cloud declares no serialized
         * idleState field.
         */
        override val idleState: IdleState?
            get() = null

        data class Capability(
            @SerializedName("componentId") val componentId: String,
            @SerializedName("capabilityId") val capabilityId: String,
            @SerializedName("attributeName") val attributeName: String,
        ) : Serializable {
            internal companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        internal companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    @Default(
        json = "[]",
        key = "actions",
    )
    /**
     * Adds groups to the Basic shape. Each Group has its own states and actions next to the
     * device-level ones.
     */
    data class Complex(
        @SerializedName("locationId") override val locationId: String,
        @SerializedName("deviceId") override val deviceId: String,
        @SerializedName("deviceName") val deviceName: String,
        @SerializedName("icon") val iconUrl: String,
        @SerializedName("inactiveIcon") val inactiveIconUrl: String,
        @SerializedName("lottieData") val lottieIconDataInternal: LottieIconDataInternal?,
        @SerializedName("deviceTypeData") val deviceTypeData: DeviceTypeData,
        @SerializedName("roomId") val roomId: String?,
        @SerializedName("plugin") val plugin: SwatchPlugin?,
        @SerializedName("idleState") override val idleState: IdleState?,
        @SerializedName("states") val states: List<State>,
        @SerializedName("actions") val actions: List<Action>,
        @SerializedName("groups") val groups: List<Group>,
    ) : MainSwatchInternal() {
        /**
         * Group gets the same "actions" default as the device variants, because the annotation
         * sits on this nested class separately.
         */
        @Default(
            json = "[]",
            key = "actions",
        )
        data class Group(
            @SerializedName("groupId") val groupId: String,
            @SerializedName("name") val name: String,
            @SerializedName("icon") val iconUrl: String,
            @SerializedName("inactiveIcon") val inactiveIconUrl: String,
            @SerializedName("lottieData") val lottieIconData: LottieIconDataInternal?,
            @SerializedName("states") val states: List<State>,
            @SerializedName("actions") val actions: List<Action>,
        ) : Serializable {
            internal companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        internal companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * Reuses State.Type, so the "type" value here accepts the same three strings as a State:
     * "activated", "inactivated" and "running".
     */
    data class IdleState(
        @SerializedName("label") val label: String,
        @SerializedName("active") val isActive: Boolean,
        @SerializedName("icon") val iconUrl: String?,
        @SerializedName("idleTimeMillis") val idleTimeMillis: Long,
        @SerializedName("type") val type: State.Type,
    ) : Serializable {
        internal companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    @Default(
        json = "[]",
        key = "arguments",
    )
    data class State(
        @SerializedName("componentId") val componentId: String,
        @SerializedName("capabilityId") val capabilityId: String,
        @SerializedName("attributeName") val attributeName: String,
        @SerializedName("value") val value: String,
        @SerializedName("label") val label: String,
        @SerializedName("active") val isActive: Boolean,
        @SerializedName("icon") val iconUrl: String?,
        @SerializedName("arguments") val arguments: List<Any?>,
        @SerializedName("type") val type: Type,
    ) : Serializable {
        enum class Type {
            @SerializedName("activated")
            ACTIVATED,

            @SerializedName("inactivated")
            INACTIVATED,

            @SerializedName("running")
            RUNNING,
        }

        internal companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * Each action addresses a component, capability and attribute like State does, and adds a
     * command string and a non-null icon URL.
     */
    data class Action(
        @SerializedName("componentId") val componentId: String,
        @SerializedName("capabilityId") val capabilityId: String,
        @SerializedName("attributeName") val attributeName: String,
        @SerializedName("value") val value: String,
        @SerializedName("icon") val iconUrl: String,
        @SerializedName("command") val command: String,
    ) : Serializable {
        internal companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * A sealed hierarchy for device-type data with exactly two cases, BleD2D and None, so code can
     * branch on it exhaustively.
     */
    sealed class DeviceTypeData : Serializable {

        /**
         * Holds the profile, cipher, key and configuration details for this type. The metadata is
         * held as a JsonElementWrapper rather than a typed class, so its shape is not fixed by
         * this model.
         */
        data class BleD2D(
            @SerializedName("profileId") val profileId: String,
            @SerializedName("encryptionKey") val encryptionKey: String,
            @SerializedName("cipher") val cipher: String,
            @SerializedName("configurationUrl") val configurationUrl: String,
            @SerializedName("configurationVersion") val configurationVersion: String?,
            @SerializedName("advertisingId") val advertisingId: String?,
            @SerializedName("identifier") val identifier: String?,
            @SerializedName("metadata") val _metadata: JsonElementWrapper?,
        ) : DeviceTypeData() {
            internal companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        /**
         * A singleton that stands for "no device-type data" in place of a null deviceTypeData.
         */
        object None : DeviceTypeData() {
            private const val serialVersionUID: Long = 1L

            // Keeps the singleton instance after deserialization.
            private fun readResolve(): Any = None
        }
    }

    /**
     * Versions the sealed base class on its own, separate from the UIDs that each subclass
     * declares.
     */
    companion object {
        private const val serialVersionUID: Long = 1L
    }

    /**
     * A placeholder variant with no JSON fields. It is an object, so equality checks and `when`
     * branches against it rely on the single instance.
     */
    internal object Unknown : MainSwatchInternal() {

        /**
         * Both ids return the literal "unknown", so code that reads ids from this variant gets a
         * non-null string rather than an exception.
         */
        override val locationId: String
            get() = "unknown"
        override val deviceId: String
            get() = "unknown"
        override val idleState: IdleState?
            get() = null

        /**
         * Inside an object, the const val is already a static field of the class, so it needs no
         * companion object.
         */
        private const val serialVersionUID: Long = 1L

        // Keeps the singleton instance after deserialization.
        private fun readResolve(): Any = Unknown
    }
}
