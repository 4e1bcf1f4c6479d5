package com.bratelor.smartclient.restclient.operation.device.ocf

import com.bratelor.smartclient.restclient.model.device.ocf.request.CertificateType
import com.bratelor.smartclient.restclient.model.device.ocf.request.OnboardingInformationRequest
import query.QueryRequest
import io.reactivex.Completable
import io.reactivex.Single

/**
 * A wrapper for the lazy invocation of a [ProtectedOcfDeviceOperations].
 * The implementation returned by the [provider] will be deduplicated and stored, so that only one instance is ever created.
 * The [provider] argument should not reference the [ProtectedOcfDeviceOperations] it is expected to initialize.
 */
public open class ProtectedOcfDeviceOperations_LazyWrappable(
    private val provider: () -> ProtectedOcfDeviceOperations,
) : ProtectedOcfDeviceOperations {
    /**
     * The default lazy is synchronized, so concurrent first calls run provider only once. If
     * provider throws, it runs again on the next call. If provider reaches back into this wrapper,
     * it recurses until the stack overflows.
     */
    private val providerValue: ProtectedOcfDeviceOperations by lazy { provider() }

    /**
     * The first call of any method here builds the instance, and every later call reuses it.
     */
    override fun addOnboardingInformation(request: OnboardingInformationRequest): Completable =
        providerValue.addOnboardingInformation(request)

    override fun createJwt(
        locationId: String,
        roomId: String?,
        scopes: List<Any>,
        deviceVerify: String?,
        saGuid: String?,
    ): Single<Any> = providerValue.createJwt(locationId, roomId, scopes, deviceVerify, saGuid)

    override fun getDeviceMode(deviceId: String): Single<Any> =
        providerValue.getDeviceMode(deviceId)

    override fun getHashedCertificateUuids(
        publisherId: String,
        certificateType: CertificateType,
        hashPrefix: String,
    ): QueryRequest<List<String>> =
        providerValue.getHashedCertificateUuids(publisherId, certificateType, hashPrefix)

    override fun getPublisherDetails(): QueryRequest<List<Any>> =
        providerValue.getPublisherDetails()

    /**
     * expiresInMs has no default here because overrides inherit it. Calls through the wrapper
     * still get 600_000 ms, which is ten minutes.
     */
    override fun setOcfDefaultLocation(locationId: String, roomId: String?, expiresInMs: Long): Completable =
        providerValue.setOcfDefaultLocation(locationId, roomId, expiresInMs)
}
