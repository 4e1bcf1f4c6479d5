package com.bratelor.smartclient.restclient.operation.device.ocf

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.device.ocf.request.CertificateType
import com.bratelor.smartclient.restclient.model.device.ocf.request.OnboardingInformationRequest

/**
 * A collection of client calls to the OCF device API endpoints
 */
@Suppress("MaxLineLength")
public interface SuspendingProtectedOcfDeviceOperations {
    /**
     * Adds onboarding information.
     */
    public suspend fun addOnboardingInformation(request: OnboardingInformationRequest): SmartClientResult<Unit>

    /**
     * Get JWT for device
     */
    public suspend fun createJwt(locationId: String, roomId: String?, scopes: List<Any>, deviceVerify: String?, saGuid: String?): SmartClientResult<Any>

    /**
     * This is the suspending form of getDeviceMode, with the outcome wrapped in SmartClientResult.
     * The defaults in this interface, like the 600_000 ms expiry below, repeat those in
     * ProtectedOcfDeviceOperations, so change them in both.
     */
    public suspend fun getDeviceMode(deviceId: String): SmartClientResult<Any>

    /**
     * Get list of OCF hashed certificate uuids for a hash prefix
     */
    public suspend fun getHashedCertificateUuids(publisherId: String, certificateType: CertificateType, hashPrefix: String): SmartClientResult<out List<String>>

    /**
     * Get publisher details
     */
    public suspend fun getPublisherDetails(): SmartClientResult<out List<Any>>

    /**
     * Sets the location and room as the default for OCF onboarding; expires after ten minutes by default.
     */
    public suspend fun setOcfDefaultLocation(locationId: String, roomId: String?, expiresInMs: Long = 600_000L): SmartClientResult<Unit>
}
