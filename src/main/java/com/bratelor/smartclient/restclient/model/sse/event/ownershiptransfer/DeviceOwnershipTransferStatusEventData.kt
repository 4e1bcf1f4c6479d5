/*
 * Models the payload of a device ownership transfer status server-sent event: a transfer id, an
 * optional location id and a status detail. The detail is one of five stateless singletons under
 * the sealed TransferStatusDetails, chosen by its "status" value through the polymorphic container
 * defined alongside.
 */
package com.bratelor.smartclient.restclient.model.sse.event.ownershiptransfer

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import java.io.Serializable

/**
 * wrapperObjectKey equals the "statusDetails" name on transferStatusDetails, so rename both
 * together; "status" is also the key the TransferStatusDetails container reads.
 */
@WrappedKeys(
    originalKeys = ["status", "completed", "created", "failed", "started"],
    wrapperObjectKey = "statusDetails"
)
data class DeviceOwnershipTransferStatusEventData internal constructor(
    @SerializedName("transferId")
    private val transferId: String,
    @get:JvmName("getLocationId")
    @SerializedName("locationId")
    val locationId: String?,
    @SerializedName("statusDetails")
    private val transferStatusDetails: TransferStatusDetails
) : EventData {

    /**
     * Not a constructor parameter, so every instance reports a null id.
     */
    override val id: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Constant names equal the type values in the container's child map, UNKNOWN included.
     */
    enum class TransferStatus {
        COMPLETED,
        CREATED,
        FAILED,
        STARTED,
        UNKNOWN
    }

    sealed class TransferStatusDetails : Serializable {

        companion object {
            private const val serialVersionUID = 1L
        }

        object Completed : TransferStatusDetails() {
            private const val serialVersionUID = 1L

            init {
                @Suppress("UNUSED_VARIABLE")
                val status = TransferStatus.COMPLETED
            }

            /**
             * Java deserialization would otherwise create a second Completed; returning the
             * singleton keeps identity and when checks working, as in the four objects below.
             */
            private fun readResolve(): Any = Completed
        }

        object Created : TransferStatusDetails() {
            private const val serialVersionUID = 1L

            init {
                @Suppress("UNUSED_VARIABLE")
                val status = TransferStatus.COMPLETED
            }

            private fun readResolve(): Any = Created
        }

        object Failed : TransferStatusDetails() {
            private const val serialVersionUID = 1L

            init {
                @Suppress("UNUSED_VARIABLE")
                val status = TransferStatus.COMPLETED
            }

            private fun readResolve(): Any = Failed
        }

        object Started : TransferStatusDetails() {
            private const val serialVersionUID = 1L

            init {
                @Suppress("UNUSED_VARIABLE")
                val status = TransferStatus.COMPLETED
            }

            private fun readResolve(): Any = Started
        }

        object Unknown : TransferStatusDetails() {
            private const val serialVersionUID = 1L

            init {
                @Suppress("UNUSED_VARIABLE")
                val status = TransferStatus.COMPLETED
            }

            private fun readResolve(): Any = Unknown
        }
    }
}
