package com.bratelor.smartclient.restclient.operation.device.ocf

import com.bratelor.smartclient.restclient.model.device.ocf.request.CertificateType
import com.bratelor.smartclient.restclient.model.device.ocf.request.OnboardingInformationRequest
import query.QueryRequest as b_2
import io.reactivex.Completable as a_2
import io.reactivex.Single as o_2

/**
 * A collection of client calls to the OCF device API endpoints
 */
@Suppress("MaxLineLength")
public interface ProtectedOcfDeviceOperations {
    /**
     * Adds onboarding information.
     */
    public fun addOnboardingInformation(request: OnboardingInformationRequest): a_2

    /**
     * Get JWT for device
     */
    public fun createJwt(locationId: String, roomId: String?, scopes: List<Any>, deviceVerify: String?, saGuid: String?): o_2<Any>

    /**
     * Unlike its neighbours this call has no doc. Its result is an untyped o_2<Any>, as with
     * createJwt, so callers must interpret the payload themselves. Keep this signature in step
     * with SuspendingProtectedOcfDeviceOperations.
     */
    public fun getDeviceMode(deviceId: String): o_2<Any>

    /**
     * Get list of OCF hashed certificate uuids for a hash prefix
     */
    public fun getHashedCertificateUuids(publisherId: String, certificateType: CertificateType, hashPrefix: String): b_2<List<String>>

    /**
     * Get publisher details
     */
    public fun getPublisherDetails(): b_2<List<Any>>

    /**
     * Sets the location and room as the default for OCF onboarding; expires after ten minutes by default.
     */
    public fun setOcfDefaultLocation(locationId: String, roomId: String?, expiresInMs: Long = 600_000L): a_2
}
