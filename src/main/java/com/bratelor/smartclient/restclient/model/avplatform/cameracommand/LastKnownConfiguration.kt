/*
 * Wraps an optional CameraConfiguration in a serializable holder, with null as the default when
 * none is given.
 */
package com.bratelor.smartclient.restclient.model.avplatform.cameracommand

import java.io.Serializable

data class LastKnownConfiguration(
    private val value: CameraConfiguration? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
