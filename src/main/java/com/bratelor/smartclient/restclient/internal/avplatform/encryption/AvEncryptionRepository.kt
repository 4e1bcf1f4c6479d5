/*
 * Adapts the suspending key-recovery repository to the Completable-based AvEncryptionOperations
 * interface. clearCache does nothing because the class holds no state besides its delegate.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.encryption

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.util.resultToCompletable
import com.bratelor.smartclient.restclient.internal.avplatform.encryption.request.RecoverKeyRequest
import io.reactivex.Completable

internal class AvEncryptionRepository(
    private val suspendingAvEncryptionRepository: SuspendingAvEncryptionRepository
) : CacheClearable, AvEncryptionOperations {
    override fun clearCache() {
    }

    /**
     * Each call forwards sourceId and payload unchanged to the suspending repository and wraps
     * that call in resultToCompletable.
     */
    override fun recoverAvEncryptionKey(
        sourceId: String,
        payload: RecoverKeyRequest.RecoverKeyPayload
    ): Completable = resultToCompletable {
        suspendingAvEncryptionRepository.recoverAvEncryptionKey(sourceId, payload)
    }
}
