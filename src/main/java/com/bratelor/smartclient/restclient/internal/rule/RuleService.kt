package com.bratelor.smartclient.restclient.internal.rule

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.internal.rule.request.RuleOwnerType
import com.bratelor.smartclient.restclient.model.rule.Rule
import com.bratelor.smartclient.restclient.model.rule.request.RuleStatusUpdate
import retrofit2.Response
import retrofit2.http.GET as f_2
import retrofit2.http.PUT as p
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2

@JvmSuppressWildcards
internal interface RuleService {

    /**
     * The allowed=true flag is fixed in the path string, so every call carries it. max and offset
     * may be null, and creators takes any element type.
     */
    @f_2("/rules?allowed=true")
    suspend fun fetchAllowedRules(
        @t_2("ownerType") ownerType: RuleOwnerType,
        @t_2("locationId") locationId: String?,
        @t_2("max") max: Int?,
        @t_2("offset") offset: Int?,
        @t_2("creators") creators: List<Any>
    ): SmartClientResult<Response<InternalPagedResult<Rule>>>

    /**
     * ruleId and status both fill placeholders in the path, so renaming a placeholder means
     * renaming the matching annotation value too.
     */
    @p("/rules/{ruleId}/status/{status}")
    suspend fun updateRuleStatus(
        @s_2("ruleId") ruleId: NonBlankValue,
        @s_2("status") status: RuleStatusUpdate,
        @t_2("ownerType") ownerType: RuleOwnerType,
        @t_2("locationId") locationId: String
    ): SmartClientResult<Unit>
}
