/*
 * Forwards each suspending OCF device operation to a SuspendingProtectedOcfDeviceRepository.
 * createJwt and setOcfDefaultLocation go through that repository's own methods, which build the
 * request bodies. The other calls go straight to its serviceV1 or serviceV2 with the arguments
 * unchanged. The class keeps no state.
 */
package com.bratelor.smartclient.restclient.internal.device.ocf

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.device.ocf.request.CertificateType
import com.bratelor.smartclient.restclient.model.device.ocf.request.OnboardingInformationRequest
import com.bratelor.smartclient.restclient.operation.device.ocf.SuspendingProtectedOcfDeviceOperations

class ProtectedOcfDeviceRepository2(
    private val repository: SuspendingProtectedOcfDeviceRepository
) : CacheClearable, SuspendingProtectedOcfDeviceOperations {

    /**
     * Calls serviceV2 directly instead of the repository's wrapper, which makes the same single
     * call, so the result is identical.
     */
    override suspend fun addOnboardingInformation(
        onboardingInformationRequest: OnboardingInformationRequest
    ) = repository.serviceV2.addOnboardingInformation(onboardingInformationRequest)

    override suspend fun createJwt(
        locationId: String,
        roomId: String?,
        scopes: List<Any>,
        deviceVerify: String?,
        samsungAccountGuid: String?
    ) = repository.createJwt(locationId, roomId, scopes, deviceVerify, samsungAccountGuid)

    override suspend fun getDeviceMode(rawDeviceId: String) = repository.serviceV1.getDeviceMode(rawDeviceId)

    override suspend fun getHashedCertificateUuids(
        rawDeviceId: String,
        certificateType: CertificateType,
        inputSalt: String
    ) = repository.serviceV1.getHashedCertificateUuids(rawDeviceId, certificateType, inputSalt)

    override suspend fun getPublisherDetails() =
        repository.serviceV1.getPublisherDetails()

    override suspend fun setOcfDefaultLocation(
        locationId: String,
        roomId: String?,
        expiresInMs: Long
    ): SmartClientResult<Unit> = repository.setOcfDefaultLocation(locationId, roomId, expiresInMs)

    /**
     * Nothing is cached here, and the wrapped repository's clearCache is not called.
     */
    override fun clearCache() {
    }
}
