/*
 * Forwards each OCF call unchanged to ProtectedOcfDeviceRepository, so return types, Rx wrapping
 * and caching all come from there. Its own clearCache is empty, so clearing this adapter leaves
 * the repository's cached certificate UUIDs and publisher details in place.
 */
package com.bratelor.smartclient.restclient.internal.device.ocf

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.restclient.model.device.ocf.request.CertificateType
import com.bratelor.smartclient.restclient.model.device.ocf.request.OnboardingInformationRequest
import com.bratelor.smartclient.restclient.operation.device.ocf.OcfDeviceOperations
import com.bratelor.smartclient.restclient.operation.device.ocf.ProtectedOcfDeviceOperations

/**
 * Exposes both public and protected OCF operations by passing every call unchanged to
 * ProtectedOcfDeviceRepository. Caching of certificate UUIDs and publisher details lives there.
 */
internal class OcfDeviceOperationsAdapter(
    private val protectedOcfDeviceRepository: ProtectedOcfDeviceRepository
) : CacheClearable, OcfDeviceOperations, ProtectedOcfDeviceOperations {
    /**
     * Nothing is cached here; clearing belongs to the repository.
     */
    override fun clearCache() = Unit

    /**
     * A null deviceId, subject or audience is passed through as null, and the repository keeps no
     * cached token.
     */
    override fun createJwt(
        locationId: String,
        deviceId: String?,
        scopes: List<String>,
        subject: String?,
        audience: String?,
    ) = protectedOcfDeviceRepository.createJwt(locationId, deviceId, scopes, subject, audience)

    /**
     * This call and addOnboardingInformation both get a Completable from the repository, which
     * signals only success or failure.
     */
    override fun setOcfDefaultLocation(locationId: String, deviceId: String?, version: Long) =
        protectedOcfDeviceRepository.setOcfDefaultLocation(locationId, deviceId, version)

    override fun addOnboardingInformation(request: OnboardingInformationRequest) =
        protectedOcfDeviceRepository.addOnboardingInformation(request)

    /**
     * The repository caches by publisherId, certificateType and hashPrefix together, so only a
     * repeat of all three reuses an earlier list.
     */
    override fun getHashedCertificateUuids(
        publisherId: String,
        certificateType: CertificateType,
        hashPrefix: String,
    ) = protectedOcfDeviceRepository.getHashedCertificateUuids(publisherId, certificateType, hashPrefix)

    override fun getPublisherDetails() = protectedOcfDeviceRepository.getPublisherDetails()

    /**
     * Unlike publisher details, the device mode is never cached by the repository.
     */
    override fun getDeviceMode(deviceId: String) = protectedOcfDeviceRepository.getDeviceMode(deviceId)
}
