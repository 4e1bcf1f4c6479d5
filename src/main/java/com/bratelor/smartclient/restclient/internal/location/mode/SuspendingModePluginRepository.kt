/*
 * Suspending mode plugin lookups. Each String ID is converted to NonBlankValue, the call goes
 * directly to ModePluginService, and its SmartClientResult<JsonObject> is returned unchanged.
 * ModePluginRepository consumes the same SuspendingModePluginOperations interface.
 */
package com.bratelor.smartclient.restclient.internal.location.mode

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.operation.location.mode.SuspendingModePluginOperations
import com.bratelor.smartclient.restclient.internal.retrofit.toNonBlankValue
import com.bratelor.smartclient.common.cache.CacheClearable

internal class SuspendingModePluginRepository(
    private val modePluginService: ModePluginService
) : SuspendingModePluginOperations, CacheClearable {

    override suspend fun getModes(locationId: String): SmartClientResult<JsonObject> =
        modePluginService
            .getModes(locationId.toNonBlankValue())

    override suspend fun getMode(locationId: String, modeId: String): SmartClientResult<JsonObject> =
        modePluginService
            .getMode(locationId.toNonBlankValue(), modeId.toNonBlankValue())

    /**
     * This does nothing, because no responses are cached here and so there is nothing to clear.
     */
    override fun clearCache() {
    }
}
