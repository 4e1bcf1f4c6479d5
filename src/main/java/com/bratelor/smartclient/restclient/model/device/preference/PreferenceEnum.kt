/*
 * Wraps a map of enum options for a preference. Gson reads and writes it through
 * PreferenceEnumTypeAdapter instead of by reflection.
 */
package com.bratelor.smartclient.restclient.model.device.preference

import com.bratelor.smartclient.restclient.internal.gson.PreferenceEnumTypeAdapter

import com.google.gson.annotations.JsonAdapter

import java.io.Serializable

@JsonAdapter(PreferenceEnumTypeAdapter::class)
data class PreferenceEnum(
    val enumOptions: @JvmSuppressWildcards Map<String, String>
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
