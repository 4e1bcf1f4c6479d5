/*
 * Requests an AV source token through AvTokenService, passing only source ID and serial number.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.token

import com.bratelor.smartclient.common.cache.CacheClearable

/**
 * createAvSourceToken does not pass a type, so every call takes the service's default "source";
 * the result is returned unchanged, and clearCache does nothing because nothing is cached.
 */
internal class SuspendingAvTokenRepository(
    private val avTokenService: AvTokenService
) : CacheClearable {

    ///////////////////////////////////////////////////////////////////////////
    // REST client interactions
    ///////////////////////////////////////////////////////////////////////////

    suspend fun createAvSourceToken(sourceId: String, serialNumber: String) =
        avTokenService.createSourceToken(
            sourceId = sourceId,
            serialNumber = serialNumber
        )

    ///////////////////////////////////////////////////////////////////////////
    // Implementation
    ///////////////////////////////////////////////////////////////////////////

    override fun clearCache() {
        // no-op
    }
}
