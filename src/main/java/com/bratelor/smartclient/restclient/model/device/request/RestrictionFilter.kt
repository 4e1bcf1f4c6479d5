/*
 * A serializable sealed filter type whose only case is the singleton UnrestrictedOnly, so a filter
 * value carries no data of its own.
 */
package com.bratelor.smartclient.restclient.model.device.request

import java.io.Serializable

public sealed class RestrictionFilter : Serializable {
    private companion object {
        private const val serialVersionUID = 1L
    }

    public object UnrestrictedOnly : RestrictionFilter() {
        private const val serialVersionUID = 1L

        // Keeps the single instance when deserialized.
        private fun readResolve(): Any = UnrestrictedOnly
    }
}
