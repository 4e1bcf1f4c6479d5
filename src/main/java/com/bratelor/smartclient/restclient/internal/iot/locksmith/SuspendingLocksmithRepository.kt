/*
 * Turns a string key into the path value and unwraps the service response, so callers get the
 * stored JSON directly instead of the wrapper types.
 */
package com.bratelor.smartclient.restclient.internal.iot.locksmith

import com.google.gson.JsonElement
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.mapBody
import com.bratelor.smartclient.restclient.internal.retrofit.toNonBlankValue
import com.bratelor.smartclient.common.cache.CacheClearable

internal class SuspendingLocksmithRepository(
    private val locksmithService: LocksmithService
) : CacheClearable {

    override fun clearCache() {
        // empty repository
    }

    suspend fun getLocksmithValue(
        key: String,
    ): SmartClientResult<JsonElement> {
        // The key is converted on every call, and the lambda given to mapBody reads jsonElement,
        // so neither SamsungResponse nor JsonElementWrapper reaches the caller.
        return locksmithService.getLocksmithValue(key.toNonBlankValue())
            .mapBody { it.jsonElement }
    }
}
