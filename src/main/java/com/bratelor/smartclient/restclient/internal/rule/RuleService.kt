/*
 * Declares the Retrofit endpoints for rules. One is a paged GET of allowed rules, filtered by
 * owner type and location, that keeps the raw Response. The other is a PUT that sets one rule's
 * status.
 */
package com.bratelor.smartclient.restclient.internal.rule

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.internal.rule.request.RuleOwnerType
import com.bratelor.smartclient.restclient.model.rule.Rule
import com.bratelor.smartclient.restclient.model.rule.request.RuleStatusUpdate
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Stops Kotlin from emitting wildcard generics, so Retrofit sees creators as List<Object>.
 */
@JvmSuppressWildcards
internal interface RuleService {

    /**
     * The query parameters are added after allowed=true. A null locationId, max or offset is left
     * out, and an empty creators list adds no parameter.
     */
    @GET("/rules?allowed=true")
    suspend fun fetchAllowedRules(
        @Query("ownerType") ownerType: RuleOwnerType,
        @Query("locationId") locationId: String?,
        @Query("max") max: Int?,
        @Query("offset") offset: Int?,
        @Query("creators") creators: List<Any>
    ): SmartClientResult<Response<InternalPagedResult<Rule>>>

    /**
     * The rule id and the status fill the path, and locationId is a required query.
     */
    @PUT("/rules/{ruleId}/status/{status}")
    suspend fun updateRuleStatus(
        @Path("ruleId") ruleId: NonBlankValue,
        @Path("status") status: RuleStatusUpdate,
        @Query("ownerType") ownerType: RuleOwnerType,
        @Query("locationId") locationId: String
    ): SmartClientResult<Unit>
}
