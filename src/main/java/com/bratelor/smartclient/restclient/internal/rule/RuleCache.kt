/*
 * Holds two thread-safe maps with untyped keys and values, one for pages by query and one for
 * rules by id, and clearCache empties both in a single call.
 */
package com.bratelor.smartclient.restclient.internal.rule

import com.bratelor.smartclient.restclient.operation.rule.RulesOperations
import com.bratelor.smartclient.common.cache.CacheClearable
import java.util.concurrent.ConcurrentHashMap

internal class RuleCache(
    suspendingRulesRepository: SuspendingRulesRepository
) : RulesOperations,
    CacheClearable {

    private val pagesByQuery = ConcurrentHashMap<Any, Any>()
    private val rulesById = ConcurrentHashMap<Any, Any>()

    override fun clearCache() {
        pagesByQuery.clear()
        rulesById.clear()
    }
}
