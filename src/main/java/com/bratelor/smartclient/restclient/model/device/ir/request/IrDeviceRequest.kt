package com.bratelor.smartclient.restclient.model.device.ir.request

import com.bratelor.smartclient.restclient.model.device.ir.airconditioner.FanMode
import com.bratelor.smartclient.restclient.model.device.ir.airconditioner.Mode
import com.bratelor.smartclient.restclient.model.device.ir.airconditioner.PowerState
import com.bratelor.smartclient.restclient.model.device.ir.airconditioner.TemperatureUnit
import com.bratelor.smartclient.restclient.model.device.ir.airconditioner.request.InitialAcState
import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only Create and Update extend this class; the other nested types are plain Serializable holders,
 * so a when over IrDeviceRequest covers just those two.
 */
sealed class IrDeviceRequest(
    @c_2("label")
    private val label: String? = null,
    @c_2("irCodeId")
    private val irCodeId: String? = null,
    @c_2("functionCodes")
    private val functionCodes: Map<String, Any>? = null,
    @c_2("metadata")
    private val metadata: Map<String, String>? = null
) : Serializable {
    companion object {
        /**
         * Fixed at 1; changing it makes previously serialized instances fail to deserialize.
         */
        private const val serialVersionUID: Long = 1L
    }

    /**
     * Because irDeviceExecuteData is a constructor property, data-class equals and copy use it
     * rather than the three fields copied from it.
     */
    data class Execute @JvmOverloads constructor(
        @c_2("pid")
        private val broadlinkDeviceId: String,
        @Transient
        val irDeviceExecuteData: IrDeviceExecuteData,
        @c_2("ocfDeviceType")
        private val ocfDeviceType: String? = null,
        @c_2("initialAcState")
        private val initialAcState: InitialAcState? = null
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = 1L
        }

        /**
         * These three are read from irDeviceExecuteData once, at construction.
         */
        @c_2("irCodeId")
        private val irCodeId: String? = irDeviceExecuteData.irCodeId

        @c_2("irCode")
        private val irCode: String? = irDeviceExecuteData.irCode

        @c_2("function")
        private val function: String? = irDeviceExecuteData.function
    }

    /**
     * With JvmOverloads, Java callers get overloads that drop trailing defaulted arguments from
     * the end.
     */
    @Suppress("LongParameterList")
    class Create @JvmOverloads constructor(
        @c_2("locationId")
        private val locationId: String,
        deviceData: IrDeviceData,
        @c_2("parentDeviceId")
        private val parentDeviceId: String? = null,
        details: Details? = null,
        @c_2("brandName")
        private val brandName: String? = null,
        @c_2("roomId")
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
         * Set only when details is AcState, while the Tv fields are set only for Tv, so at most
         * one group is non-null. If details is null, all of them are null.
         */
        @c_2("acState")
        private val acState: Details.AcState? = details as? Details.AcState

        @c_2("mnId")
        private val manufacturerId: String? = deviceData.manufacturerId

        @c_2("onboardingId")
        private val onboardingId: String? = deviceData.onboardingId

        @c_2("ocfDeviceType")
        private val ocfDeviceType: String? = deviceData.ocfDeviceType

        @c_2("headendId")
        private val headendId: String? = (details as? Details.Tv)?.headendId

        @c_2("tvLocation")
        private val tvLocation: String? = (details as? Details.Tv)?.tvLocationName

        @c_2("tvProvider")
        private val tvProvider: String? = (details as? Details.Tv)?.tvProvider

        /**
         * Distinct from Update.Details, so an instance of one cannot be passed where the other is
         * expected.
         */
        sealed class Details : Serializable {
            companion object {
                private const val serialVersionUID: Long = 1L
            }

            data class Tv(
                @c_2("headendId")
                val headendId: String,
                @c_2("tvLocation")
                val tvLocationName: String? = null,
                @c_2("tvProvider")
                val tvProvider: String? = null,
            ) : Details() {
                companion object {
                    private const val serialVersionUID: Long = 1L
                }
            }

            data class AcState(
                @c_2("maxTemp")
                private val maxTemp: Int,
                @c_2("minTemp")
                private val minTemp: Int,
                @c_2("step")
                private val temperatureIncrement: Int,
                @c_2("coolingSetpoint")
                private val coolingSetpoint: Int,
                @c_2("unit")
                private val temperatureUnit: TemperatureUnit,
                @c_2("powerState")
                private val powerState: PowerState,
                @c_2("mode")
                private val mode: Mode,
                @c_2("windspeed")
                private val fanMode: FanMode,
            ) : Details() {
                companion object {
                    private const val serialVersionUID: Long = 1L
                }
            }
        }
    }

    @Suppress("LongParameterList")
    class Update @JvmOverloads constructor(
        label: String? = null,
        irCodeId: String? = null,
        functionCodes: Map<String, Any>? = null,
        metadata: Map<String, String>? = null,
        @c_2("brandName")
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

        @c_2("headendId")
        private val headendId: String? = (details as? Details.Tv)?.headendId

        @c_2("tvLocation")
        private val tvLocation: String? = (details as? Details.Tv)?.tvLocationName

        @c_2("tvProvider")
        private val tvProvider: String? = (details as? Details.Tv)?.tvProvider

        /**
         * Only Tv exists here, so an Update carries no AC state.
         */
        sealed class Details : Serializable {
            companion object {
                private const val serialVersionUID: Long = 1L
            }

            data class Tv(
                @c_2("headendId")
                val headendId: String,
                @c_2("tvLocation")
                val tvLocationName: String? = null,
                @c_2("tvProvider")
                val tvProvider: String? = null,
            ) : Details() {
                companion object {
                    private const val serialVersionUID: Long = 1L
                }
            }
        }
    }

    /**
     * Not a subclass of IrDeviceRequest. Unlike its maps, which may be null, these default to
     * empty maps and are never null.
     */
    data class Patch @JvmOverloads constructor(
        @c_2("label")
        private val label: String? = null,
        @c_2("functionCodes")
        private val functionCodes: Map<String, Any> = mapOf(),
        @c_2("metadata")
        private val metadata: Map<String, String> = mapOf(),
        @c_2("headendId")
        private val headEndId: String? = null,
        @c_2("tvLocation")
        private val tvLocationName: String? = null,
        @c_2("tvProvider")
        private val tvProvider: String? = null
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    data class PutIntoLearningState(
        @c_2("pid")
        private val broadlinkDeviceId: String
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    data class UpdateVersion(
        @c_2("url")
        private val url: String
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }
}
