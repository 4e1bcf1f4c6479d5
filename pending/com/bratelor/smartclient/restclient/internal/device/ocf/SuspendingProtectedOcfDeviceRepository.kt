/*
 * Implements the suspending OCF device operations over two Retrofit services:
 * addOnboardingInformation goes to serviceV2 and every other call goes to serviceV1. createJwt and
 * setOcfDefaultLocation pack their arguments into JwtRequest and OcfDefaultLocationRequest bodies,
 * and the other calls pass arguments through as they are. Each service's SmartClientResult is
 * returned unchanged. The services are public vals because ProtectedOcfDeviceRepository2 calls
 * them directly, bypassing these methods.
 */
package com.bratelor.smartclient.restclient.internal.device.ocf

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.device.ocf.request.JwtRequest
import com.bratelor.smartclient.restclient.internal.device.ocf.request.OcfDefaultLocationRequest
import com.bratelor.smartclient.restclient.model.device.ocf.request.CertificateType
import com.bratelor.smartclient.restclient.model.device.ocf.request.OnboardingInformationRequest
import com.bratelor.smartclient.restclient.operation.device.ocf.SuspendingProtectedOcfDeviceOperations

class SuspendingProtectedOcfDeviceRepository(
    val serviceV1: OcfDeviceService,
    val serviceV2: OcfOnboardingService,
) : CacheClearable, SuspendingProtectedOcfDeviceOperations {

    override suspend fun addOnboardingInformation(onboardingInformationRequest: OnboardingInformationRequest) =
        serviceV2.addOnboardingInformation(onboardingInformationRequest)

    /**
     * Arguments keep the JwtRequest constructor order, so scopes is serialized under "scope" and
     * samsungAccountGuid under "uid".
     */
    override suspend fun createJwt(locationId: String, roomId: String?, scopes: List<Any>, deviceVerify: String?, samsungAccountGuid: String?) =
        serviceV1.requestJwt(JwtRequest(locationId, roomId, scopes, deviceVerify, samsungAccountGuid))

    override suspend fun getDeviceMode(rawDeviceId: String) = serviceV1.getDeviceMode(rawDeviceId)

    override suspend fun getHashedCertificateUuids(rawDeviceId: String, certificateType: CertificateType, inputSalt: String) =
        serviceV1.getHashedCertificateUuids(rawDeviceId, certificateType, inputSalt)

    override suspend fun getPublisherDetails() = serviceV1.getPublisherDetails()

    /**
     * expiresInMs is sent as "expiresIn" with no unit conversion, so the value goes out as
     * milliseconds.
     */
    override suspend fun setOcfDefaultLocation(
        locationId: String,
        roomId: String?,
        expiresInMs: Long
    ): SmartClientResult<Unit> = serviceV1.setDefaultLocation(OcfDefaultLocationRequest(locationId, roomId, expiresInMs))

    /**
     * No state is held, so there is nothing to clear.
     */
    override fun clearCache() = Unit
}
