package com.bratelor.smartclient.restclient.internal.avplatform.encryption

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.avplatform.encryption.request.RecoverKeyRequest
import app.util2.UnitObject

/**
 * Operation for interacting with A/V encryption key recovery API.
 */
internal interface SuspendingAvEncryptionOperations {
    /**
     * Recover an A/V encryption key
     *
     * @param sourceId The source id
     * @param payload The recovery payload
     *
     * @return The result of the request
     */
    public suspend fun recoverAvEncryptionKey(
        sourceId: String,
        payload: RecoverKeyRequest.RecoverKeyPayload
    ): SmartClientResult<UnitObject>
}
