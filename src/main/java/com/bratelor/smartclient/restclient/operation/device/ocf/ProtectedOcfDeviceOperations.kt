package com.bratelor.smartclient.restclient.operation.device.ocf

import com.bratelor.smartclient.restclient.model.device.ocf.request.CertificateType
import com.bratelor.smartclient.restclient.model.device.ocf.request.OnboardingInformationRequest
import query.QueryRequest
import io.reactivex.Completable
import io.reactivex.Single

/**
 * A collection of client calls to the OCF device API endpoints
 */
@Suppress("MaxLineLength")
public interface ProtectedOcfDeviceOperations {
    /**
     * Adds onboarding information.
     */
    public fun addOnboardingInformation(request: OnboardingInformationRequest): Completable

    /**
     * Get JWT for device
     */
    public fun createJwt(locationId: String, roomId: String?, scopes: List<Any>, deviceVerify: String?, saGuid: String?): Single<Any>

    /**
     * Unlike its neighbours this call has no doc. Its result is an untyped Single<Any>, as with
     * createJwt, so callers must interpret the payload themselves. Keep this signature in step
     * with SuspendingProtectedOcfDeviceOperations.
     */
    public fun getDeviceMode(deviceId: String): Single<Any>

    /**
     * Get list of OCF hashed certificate uuids for a hash prefix
     */
    public fun getHashedCertificateUuids(publisherId: String, certificateType: CertificateType, hashPrefix: String): QueryRequest<List<String>>

    /**
     * Get publisher details
     */
    public fun getPublisherDetails(): QueryRequest<List<Any>>

    /**
     * Sets the location and room as the default for OCF onboarding; expires after ten minutes by default.
     */
    public fun setOcfDefaultLocation(locationId: String, roomId: String?, expiresInMs: Long = 600_000L): Completable
}
