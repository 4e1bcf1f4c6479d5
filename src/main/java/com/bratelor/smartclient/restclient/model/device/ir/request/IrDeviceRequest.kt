/*
 * Defines the JSON request bodies sent for infrared devices, all nested under one sealed type.
 * Only Create and Update extend it and inherit label, irCodeId, functionCodes and metadata;
 * Execute, Patch, PutIntoLearningState and UpdateVersion are merely nested and carry their own
 * fields. Several constructors take a helper object and copy selected values into flat private
 * fields, so the body gets plain top-level keys instead of a nested object.
 */
package com.bratelor.smartclient.restclient.model.device.ir.request

import com.bratelor.smartclient.restclient.model.device.ir.airconditioner.FanMode
import com.bratelor.smartclient.restclient.model.device.ir.airconditioner.Mode
import com.bratelor.smartclient.restclient.model.device.ir.airconditioner.PowerState
import com.bratelor.smartclient.restclient.model.device.ir.airconditioner.TemperatureUnit
import com.bratelor.smartclient.restclient.model.device.ir.airconditioner.request.InitialAcState
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Gson reads these private fields by reflection, and they are included when a Create or Update
 * instance is serialized, because superclass fields are part of that object.
 */
sealed class IrDeviceRequest(
    @SerializedName("label")
    private val label: String? = null,
    @SerializedName("irCodeId")
    private val irCodeId: String? = null,
    @SerializedName("functionCodes")
    private val functionCodes: Map<String, Any>? = null,
    @SerializedName("metadata")
    private val metadata: Map<String, String>? = null
) : Serializable {
    companion object {
        /**
         * Java serialization checks this per class, so each nested Serializable class below
         * declares its own.
         */
        private const val serialVersionUID: Long = 1L
    }

    data class Execute @JvmOverloads constructor(
        @SerializedName("pid")
        private val broadlinkDeviceId: String,
        @Transient
        val irDeviceExecuteData: IrDeviceExecuteData,
        @SerializedName("ocfDeviceType")
        private val ocfDeviceType: String? = null,
        @SerializedName("initialAcState")
        private val initialAcState: InitialAcState? = null
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = 1L
        }

        @SerializedName("irCodeId")
        private val irCodeId: String? = irDeviceExecuteData.irCodeId

        @SerializedName("irCode")
        private val irCode: String? = irDeviceExecuteData.irCode

        @SerializedName("function")
        private val function: String? = irDeviceExecuteData.function
    }

    /**
     * deviceData and details are plain constructor parameters, not properties, so neither is
     * serialized whole; only the fields derived from them below are.
     */
    @Suppress("LongParameterList")
    class Create @JvmOverloads constructor(
        @SerializedName("locationId")
        private val locationId: String,
        deviceData: IrDeviceData,
        @SerializedName("parentDeviceId")
        private val parentDeviceId: String? = null,
        details: Details? = null,
        @SerializedName("brandName")
        private val brandName: String? = null,
        @SerializedName("roomId")
        private val roomId: String? = null,
        label: String? = null,
        irCodeId: String? = null,
        functionCodes: Map<String, Any>? = null,
        metadata: Map<String, String>? = null
    ) : IrDeviceRequest(
        label = label,
        irCodeId = irCodeId,
        functionCodes = functionCodes,
        metadata = metadata
    ) {
        companion object {
            private const val serialVersionUID: Long = 1L
        }

        /**
         * details decides which group gets filled: AcState fills acState and leaves the TV fields
         * null, Tv does the reverse, and null leaves all four null. For example Tv("h1", "Hall")
         * yields headendId "h1", tvLocation "Hall", tvProvider null and acState null.
         */
        @SerializedName("acState")
        private val acState: Details.AcState? = details as? Details.AcState

        @SerializedName("mnId")
        private val manufacturerId: String? = deviceData.manufacturerId

        @SerializedName("onboardingId")
        private val onboardingId: String? = deviceData.onboardingId

        @SerializedName("ocfDeviceType")
        private val ocfDeviceType: String? = deviceData.ocfDeviceType

        @SerializedName("headendId")
        private val headendId: String? = (details as? Details.Tv)?.headendId

        @SerializedName("tvLocation")
        private val tvLocation: String? = (details as? Details.Tv)?.tvLocationName

        @SerializedName("tvProvider")
        private val tvProvider: String? = (details as? Details.Tv)?.tvProvider

        /**
         * Only Tv and AcState extend this, so the as? casts above cover every non-null details
         * value.
         */
        sealed class Details : Serializable {
            companion object {
                private const val serialVersionUID: Long = 1L
            }

            data class Tv(
                @SerializedName("headendId")
                val headendId: String,
                @SerializedName("tvLocation")
                val tvLocationName: String? = null,
                @SerializedName("tvProvider")
                val tvProvider: String? = null,
            ) : Details() {
                companion object {
                    private const val serialVersionUID: Long = 1L
                }
            }

            /**
             * The JSON keys step and windspeed differ from the Kotlin names temperatureIncrement
             * and fanMode.
             */
            data class AcState(
                @SerializedName("maxTemp")
                private val maxTemp: Int,
                @SerializedName("minTemp")
                private val minTemp: Int,
                @SerializedName("step")
                private val temperatureIncrement: Int,
                @SerializedName("coolingSetpoint")
                private val coolingSetpoint: Int,
                @SerializedName("unit")
                private val temperatureUnit: TemperatureUnit,
                @SerializedName("powerState")
                private val powerState: PowerState,
                @SerializedName("mode")
                private val mode: Mode,
                @SerializedName("windspeed")
                private val fanMode: FanMode,
            ) : Details() {
                companion object {
                    private const val serialVersionUID: Long = 1L
                }
            }
        }
    }

    /**
     * Handles TV details the same way as Create, but its own Details type offers only Tv, so an
     * update cannot carry acState, location or device data.
     */
    @Suppress("LongParameterList")
    class Update @JvmOverloads constructor(
        label: String? = null,
        irCodeId: String? = null,
        functionCodes: Map<String, Any>? = null,
        metadata: Map<String, String>? = null,
        @SerializedName("brandName")
        private val brandName: String? = null,
        details: Details? = null
    ) : IrDeviceRequest(
        label = label,
        irCodeId = irCodeId,
        functionCodes = functionCodes,
        metadata = metadata
    ) {
        companion object {
            private const val serialVersionUID: Long = 1L
        }

        /**
         * These three fields are either all taken from the same Tv object or all null.
         */
        @SerializedName("headendId")
        private val headendId: String? = (details as? Details.Tv)?.headendId

        @SerializedName("tvLocation")
        private val tvLocation: String? = (details as? Details.Tv)?.tvLocationName

        @SerializedName("tvProvider")
        private val tvProvider: String? = (details as? Details.Tv)?.tvProvider

        /**
         * A separate type from Create.Details, so a Create.Details.Tv cannot be passed here.
         */
        sealed class Details : Serializable {
            companion object {
                private const val serialVersionUID: Long = 1L
            }

            data class Tv(
                @SerializedName("headendId")
                val headendId: String,
                @SerializedName("tvLocation")
                val tvLocationName: String? = null,
                @SerializedName("tvProvider")
                val tvProvider: String? = null,
            ) : Details() {
                companion object {
                    private const val serialVersionUID: Long = 1L
                }
            }
        }
    }

    /**
     * Unlike Create and Update, functionCodes and metadata default to empty maps rather than null,
     * so a body built without them still carries both keys as empty objects.
     */
    data class Patch @JvmOverloads constructor(
        @SerializedName("label")
        private val label: String? = null,
        @SerializedName("functionCodes")
        private val functionCodes: Map<String, Any> = mapOf(),
        @SerializedName("metadata")
        private val metadata: Map<String, String> = mapOf(),
        @SerializedName("headendId")
        private val headEndId: String? = null,
        @SerializedName("tvLocation")
        private val tvLocationName: String? = null,
        @SerializedName("tvProvider")
        private val tvProvider: String? = null
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * Carries only the device id, under the same pid key Execute uses.
     */
    data class PutIntoLearningState(
        @SerializedName("pid")
        private val broadlinkDeviceId: String
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * Carries only the url, sent exactly as given.
     */
    data class UpdateVersion(
        @SerializedName("url")
        private val url: String
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }
}
