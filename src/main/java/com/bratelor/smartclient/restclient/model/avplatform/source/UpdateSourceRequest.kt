/*
 * Pairs a source id with the optional settings to change, and keeps those settings without the id
 * in body.
 */
package com.bratelor.smartclient.restclient.model.avplatform.source

import java.io.Serializable

data class UpdateSourceRequest(
    val sourceId: String,
    val defaultProfile: String? = null,
    val motionEnabled: Boolean? = null,
    val disabled: Boolean? = null,
    val clipDuration: Int? = null,
    val customSettings: Map<String, Any>? = null
) : Serializable {

    /**
     * Set once at construction, so copy() with new settings builds a fresh body rather than
     * altering this one.
     */
    val body: UpdateSourceRequestBody = UpdateSourceRequestBody(
        defaultProfile,
        motionEnabled,
        disabled,
        clipDuration,
        customSettings
    )

    companion object {
        private const val serialVersionUID = 1L
    }
}
