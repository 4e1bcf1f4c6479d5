/*
 * Retrofit endpoint that posts onboarding details as the request body. Its result carries only
 * UnitObject, so a caller learns only whether the call succeeded or failed.
 */
package com.bratelor.smartclient.restclient.internal.device.ocf

import app.util2.UnitObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.device.ocf.request.OnboardingInformationRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service for querying OCF onboarding endpoints
 */
internal interface OcfOnboardingService {
    @POST("/nexo/auth/provisioning")
    suspend fun addOnboardingInformation(
        @Body request: OnboardingInformationRequest
    ): SmartClientResult<UnitObject>
}
