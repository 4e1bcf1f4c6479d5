/*
 * Reactive facade over the suspending OCF repository: every call wraps the matching suspend
 * function with resultToSingle or resultToCompletable. Two reads keep their last successful result
 * in memory: certificate UUIDs per CertificateParams key, and publisher details in a single field.
 * Each passes that earlier value to the cache operator next to the fresh request; the value is
 * null before any success or after clearCache.
 */
package com.bratelor.smartclient.restclient.internal.device.ocf

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.util.resultToCompletable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.device.ocf.request.CertificateType
import com.bratelor.smartclient.restclient.model.device.ocf.request.OnboardingInformationRequest
import com.bratelor.smartclient.restclient.operation.device.ocf.ProtectedOcfDeviceOperations
import com.bratelor.smartclient.restclient.rx.util.cache
import com.bratelor.smartclient.util.toListCopy
import hf.b_2
import java.util.concurrent.ConcurrentHashMap

internal class ProtectedOcfDeviceRepository(private val suspendingProtectedOcfDeviceRepository: SuspendingProtectedOcfDeviceRepository) : CacheClearable, ProtectedOcfDeviceOperations {
    /**
     * Keyed by the whole (publisherId, certificateType, hashPrefix) triple through
     * CertificateParams' data-class equality, so changing any one part, such as hashPrefix "ab"
     * versus "abc", gives a separate entry.
     */
    private val hashedCertificateUuidsCache: ConcurrentHashMap<CertificateParams, List<String>> = ConcurrentHashMap()
    /**
     * Single slot for the latest publisher details; it has no key, so every call reads and writes
     * the same value.
     */
    private var cachedPublisherDetails: List<Any?>? = null

    override fun clearCache() {
        hashedCertificateUuidsCache.clear()
        cachedPublisherDetails = null
    }

    override fun createJwt(
        locationId: String,
        deviceId: String?,
        scopes: List<String>,
        subject: String?,
        audience: String?,
    ) =
        resultToSingle {
            suspendingProtectedOcfDeviceRepository.createJwt(
                locationId,
                deviceId,
                scopes,
                subject,
                audience
            )
        }

    override fun setOcfDefaultLocation(locationId: String, deviceId: String?, version: Long) =
        resultToCompletable {
            suspendingProtectedOcfDeviceRepository.setOcfDefaultLocation(locationId, deviceId, version)
        }

    override fun addOnboardingInformation(request: OnboardingInformationRequest) =
        resultToCompletable {
            suspendingProtectedOcfDeviceRepository.addOnboardingInformation(request)
        }

    override fun getHashedCertificateUuids(
        publisherId: String,
        certificateType: CertificateType,
        hashPrefix: String,
    ): b_2<List<String>> {
        // The key is built once so that the entry written on success and the earlier entry read
        // for cache use the same triple.
        val key = CertificateParams(publisherId, certificateType, hashPrefix)
        return resultToSingle {
            suspendingProtectedOcfDeviceRepository.getHashedCertificateUuids(
                publisherId,
                certificateType,
                hashPrefix
            )
        }.doOnSuccess { uuids -> hashedCertificateUuidsCache[key] = uuids }
            .cache(hashedCertificateUuidsCache[key])
    }

    /**
     * The stored details are read when this method is called, before the new request runs, so the
     * cache operator gets the list from an earlier success, passed through toListCopy.
     */
    override fun getPublisherDetails() = resultToSingle {
        suspendingProtectedOcfDeviceRepository.getPublisherDetails()
    }.doOnSuccess { details -> cachedPublisherDetails = details }
        .cache(cachedPublisherDetails?.toListCopy())

    override fun getDeviceMode(deviceId: String) = resultToSingle {
        suspendingProtectedOcfDeviceRepository.getDeviceMode(deviceId)
    }
}
