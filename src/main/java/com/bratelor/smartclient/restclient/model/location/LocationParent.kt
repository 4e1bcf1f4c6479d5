package com.bratelor.smartclient.restclient.model.location

import java.io.Serializable

import com.google.gson.annotations.SerializedName

sealed class LocationParent : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Fallback parent for a location whose parent is not known.
     */
    object Unknown : LocationParent() {
        /**
         * Each serializable subclass declares its own version id, because the sealed parent's id
         * does not apply to it.
         */
        private const val serialVersionUID = 1L

        // Keeps the singleton instance after deserialization.
        private fun readResolve(): Any = Unknown
    }

    /**
     * A location group that is the parent of a location.
     */
    data class LocationGroup(@SerializedName("id") private val locationGroupId: String) : LocationParent() {
        companion object {
            private const val serialVersionUID = 1L
        }
    }
}
