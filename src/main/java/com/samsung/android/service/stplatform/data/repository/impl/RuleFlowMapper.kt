/*
 * Lets a RuleVO collector receive RuleEntity lists: each entry's seven fields, including its
 * location id and name and its enabled flag, are copied in order into a RuleVO.
 */
package com.samsung.android.service.stplatform.data.repository.impl

import com.samsung.android.service.stplatform.data.datasource.local.database.user.rule.RuleEntity
import com.samsung.android.service.stplatform.entity.st.RuleVO
import kotlinx.coroutines.flow.FlowCollector

class RuleFlowMapper(
    private val upstream: FlowCollector<List<RuleVO>>
) : FlowCollector<List<RuleEntity>> {
    override suspend fun emit(value: List<RuleEntity>) {
        val result = value.map { entry ->
            RuleVO(
                entry.ruleId,
                entry.ruleName,
                entry.ruleIcon,
                entry.ruleIconUrl,
                entry.locationId,
                entry.locationName,
                entry.isEnabled
            )
        }

        // The result is forwarded as a single list, so an empty input emits an empty list.
        upstream.emit(result)
    }
}
