package com.bratelor.smartclient.restclient.model.device.presentation.request

import com.bratelor.smartclient.restclient.model.device.presentation.common.request.DevicePresentationView

import java.io.Serializable

/**
 * Sealed, so a request is always either ByDevice or ByPresentation. Both leave locationId and
 * devicePresentationView null unless given.
 */
sealed class DevicePresentationRequest : Serializable {
    /**
     * Change serialVersionUID when serialized fields change, or Java deserialization of older
     * instances throws InvalidClassException.
     */
    companion object {
        private const val serialVersionUID: Long = 1
    }

    /** The location that is used as context to resolve this request */
    abstract val locationId: String?

    /** The device presentation view the device profile wants an image representation of */
    abstract val devicePresentationView: DevicePresentationView?

    data class ByDevice(
        /** The device ID that is used to locate a device presentation */
        val deviceId: String,

        override val locationId: String? = null,

        override val devicePresentationView: DevicePresentationView? = null
    ) : DevicePresentationRequest() {
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Names the presentation directly instead of going through a device. manufacturerName is
     * optional and defaults to null.
     */
    data class ByPresentation(
        /** The presentation ID */
        val presentationId: String,

        /** The manufacturer's name */
        val manufacturerName: String? = null,

        override val locationId: String? = null,

        override val devicePresentationView: DevicePresentationView? = null
    ) : DevicePresentationRequest() {
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }
}
