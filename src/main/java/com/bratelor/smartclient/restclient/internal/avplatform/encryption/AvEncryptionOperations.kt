/*
 * Declares the single key-recovery operation as an RxJava Completable, which completes without
 * emitting a value.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.encryption

import com.bratelor.smartclient.restclient.internal.avplatform.encryption.request.RecoverKeyRequest
import io.reactivex.Completable

internal interface AvEncryptionOperations {
    fun recoverAvEncryptionKey(
        sourceId: String,
        payload: RecoverKeyRequest.RecoverKeyPayload
    ): Completable
}
