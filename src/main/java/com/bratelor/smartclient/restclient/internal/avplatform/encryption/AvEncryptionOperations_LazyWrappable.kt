package com.bratelor.smartclient.restclient.internal.avplatform.encryption

import com.bratelor.smartclient.restclient.internal.avplatform.encryption.request.RecoverKeyRequest
import io.reactivex.Completable

/**
 * A lazy wrapper for [AvEncryptionOperations] that defers the provider invocation until the repository is first accessed.
 */
internal open class AvEncryptionOperations_LazyWrappable internal constructor(
    private val provider: () -> AvEncryptionOperations
) : AvEncryptionOperations {
    /**
     * The default `lazy` is synchronized, so the provider runs at most once across threads. If the
     * provider throws, the next access calls it again.
     */
    private val providerValue by lazy { provider() }

    override fun recoverAvEncryptionKey(
        sourceId: String,
        payload: RecoverKeyRequest.RecoverKeyPayload
    ): Completable {
        // The first call through any method is what invokes the provider.
        return providerValue.recoverAvEncryptionKey(
            sourceId,
            payload
        )
    }
}

/**
 * Generates a lazy wrapper for [AvEncryptionOperations].
 * This ensures that the repository is only instantiated when it's first accessed in runtime.
 */
internal fun (() -> AvEncryptionOperations).lazy(): AvEncryptionOperations =
    AvEncryptionOperations_LazyWrappable(this)
