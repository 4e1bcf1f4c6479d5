/*
 * Wraps a single href taken from a JSON link object. The href may be null.
 */
package com.bratelor.smartclient.restclient.model.core

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Link(@SerializedName("href") val href: String?) : Serializable {
    companion object {
        private const val serialVersionUID = -980669843531383391L
    }
}
