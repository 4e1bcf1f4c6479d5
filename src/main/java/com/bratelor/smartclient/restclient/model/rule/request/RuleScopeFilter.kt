/*
 * Models the scope criteria for selecting Rules as a sealed, Serializable hierarchy. LocationOnly
 * is its one variant and fixes ruleOwnerType to LOCATION.
 */
package com.bratelor.smartclient.restclient.model.rule.request

import com.bratelor.smartclient.restclient.internal.rule.request.RuleOwnerType
import java.io.Serializable

/**
 * Criteria for returning Rules based on the scope
 */
sealed class RuleScopeFilter : Serializable {

    abstract val ruleCreators: List<Any>
    abstract val ruleOwnerType: RuleOwnerType
    abstract val locationId: String?

    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * With no arguments, locationId is null and ruleCreators is empty.
     */
    data class LocationOnly(
          override val locationId: String? = null,
          override val ruleCreators: List<Any> = emptyList()
    ) : RuleScopeFilter() {

        companion object {
            private const val serialVersionUID = 1L
        }

        override val ruleOwnerType = RuleOwnerType.LOCATION
    }
}
