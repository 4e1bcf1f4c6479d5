package com.bratelor.smartclient.restclient.model.device.virtual.request

import java.io.Serializable

/**
 * A request to get virtual devices by their scope.
 *
 * This sealed class defines two possible filters for querying virtual devices:
 * - [Location]: filters by a specific location ID.
 * - [All]: retrieves all virtual devices.
 */
public sealed class VirtualDeviceScopeFilter : Serializable {

    /**
     * Filters virtual devices by a specific location.
     *
     * @property locationId The ID of the location to filter by.
     */
    public data class Location(val locationId: String) : VirtualDeviceScopeFilter() {
        public companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * A singleton object that represents a request to retrieve all virtual devices.
     */
    public object All : VirtualDeviceScopeFilter() {
        /**
         * All is a plain object, so == against it compares identity. A deserialized copy has to
         * resolve back to this single instance for those checks to hold.
         */
        private const val serialVersionUID = 1L

        // Keeps the singleton unique after deserialization.
        private fun readResolve(): Any = All
    }

    public companion object {
        private const val serialVersionUID = 1L
    }
}
