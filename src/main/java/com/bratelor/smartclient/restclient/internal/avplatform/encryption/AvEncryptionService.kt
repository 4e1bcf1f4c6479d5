/*
 * Retrofit definition of key recovery: a POST to /v1/keyserver/recover_key with source_id as a
 * query parameter and RecoverKeyRequest as the body, returning a SmartClientResult that carries no
 * value.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.encryption

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.avplatform.encryption.request.RecoverKeyRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import app.util2.UnitObject

internal interface AvEncryptionService {
    @POST("/v1/keyserver/recover_key")
    suspend fun recoverKey(
        @Query("source_id") sourceId: String,
        @Body body: RecoverKeyRequest
    ): SmartClientResult<UnitObject>
}
