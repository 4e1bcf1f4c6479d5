/*
 * Implements key recovery by wrapping the payload in a RecoverKeyRequest and passing it, with the
 * source id, to AvEncryptionService. The service's result is returned unchanged. The repository
 * keeps no cache, so clearCache does nothing.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.encryption

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.avplatform.encryption.request.RecoverKeyRequest
import app.util2.UnitObject

/**
 * Repository for the A/V encryption key recovery API.
 *
 * @param avEncryptionService Service
 */
internal class SuspendingAvEncryptionRepository(
    private val avEncryptionService: AvEncryptionService
) : CacheClearable,
    SuspendingAvEncryptionOperations {
    override fun clearCache() {
    }

    override suspend fun recoverAvEncryptionKey(
        sourceId: String,
        payload: RecoverKeyRequest.RecoverKeyPayload
    ): SmartClientResult<UnitObject> = avEncryptionService.recoverKey(sourceId, RecoverKeyRequest(payload))
}
