/*
 * Loads every allowed location-owned rule for one location. It passes a per-page request to the
 * CoreHooks paging helper, then reduces the combined paged result to its plain list.
 */
package com.bratelor.smartclient.restclient.internal.rule

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.map
import com.bratelor.smartclient.restclient.internal.core.CoreHooks
import com.bratelor.smartclient.restclient.internal.core.getAllPagesForPagedResultResponse
import com.bratelor.smartclient.restclient.internal.rule.request.RuleOwnerType
import com.bratelor.smartclient.restclient.model.rule.Rule
import com.bratelor.smartclient.restclient.model.rule.request.RuleScopeFilter
import com.bratelor.smartclient.common.cache.CacheClearable

internal class SuspendingRulesRepository(
    private val service: RuleService,
    private val pageRequester: CoreHooks
) : CacheClearable {

    suspend fun getRules(only: RuleScopeFilter.LocationOnly): SmartClientResult<List<Rule>> {
        // The helper supplies max and offset for each call. The owner type is fixed to LOCATION,
        // and creators is empty, so no creators filter is sent.
        return pageRequester.getAllPagesForPagedResultResponse<Rule> { max, offset ->
            service.fetchAllowedRules(
                RuleOwnerType.LOCATION,
                only.locationId,
                max,
                offset,
                emptyList()
            )
        }.map {
            // Only the list is kept, and the rest of the paged result is dropped.
            it.list
        }
    }

    override fun clearCache() {
        // Nothing is cached here.
    }
}
