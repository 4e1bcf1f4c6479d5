/*
 * Bridges the suspending mode plugin lookups to RxJava. Each method passes its IDs unchanged to
 * the injected SuspendingModePluginOperations and exposes the raw JsonObject body as a Single.
 */
package com.bratelor.smartclient.restclient.internal.location.mode

import com.google.gson.JsonObject
import io.reactivex.Single
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.operation.location.mode.ModePluginOperations
import com.bratelor.smartclient.restclient.operation.location.mode.SuspendingModePluginOperations
import com.bratelor.smartclient.common.cache.CacheClearable

/**
 * Wraps the suspending operations for non-suspending callers. Each call runs inside
 * resultToSingle, which turns the SmartClientResult into a Single.
 */
internal class ModePluginRepository(
    private val suspendingModePluginOperations: SuspendingModePluginOperations
) : ModePluginOperations, CacheClearable {

    override fun getModes(locationId: String): Single<JsonObject> =
        resultToSingle {
            suspendingModePluginOperations.getModes(
                locationId = locationId
            )
        }

    override fun getMode(locationId: String, modeId: String): Single<JsonObject> =
        resultToSingle {
            suspendingModePluginOperations.getMode(
                locationId = locationId,
                modeId = modeId
            )
        }

    /**
     * This satisfies CacheClearable but does nothing, because the class stores no state beyond its
     * delegate.
     */
    override fun clearCache() {
    }
}
