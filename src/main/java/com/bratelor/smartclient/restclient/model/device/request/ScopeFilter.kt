/*
 * Models a scope as a list of location ids plus a yes-or-no answer on whether the user is
 * included. Each subclass fixes that answer, so callers either switch on the subclass or call
 * includesUser.
 */
package com.bratelor.smartclient.restclient.model.device.request

import java.io.Serializable

public sealed class ScopeFilter : Serializable {
    private companion object {
        private const val serialVersionUID = 1L
    }

    public abstract val locationIds: List<String>

    /**
     * LocationAndUser returns true and LocationOnly returns false, based only on the subclass and
     * never on the ids.
     */
    public abstract fun includesUser(): Boolean

    public data class LocationAndUser(
        override val locationIds: List<String>
    ) : ScopeFilter() {
        private companion object {
            private const val serialVersionUID = 1L
        }

        override fun includesUser(): Boolean {
            return true
        }
    }

    public data class LocationOnly(
        override val locationIds: List<String>
    ) : ScopeFilter() {
        private companion object {
            private const val serialVersionUID = 1L
        }

        override fun includesUser(): Boolean {
            return false
        }
    }
}
