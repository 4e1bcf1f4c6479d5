/*
 * Fetches device categories by passing the category API call to the core page helper and
 * unwrapping the combined list it returns. The repository keeps no cache of its own.
 */
package com.bratelor.smartclient.restclient.internal.device.category

import com.bratelor.smartclient.common.result.util.map
import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.CoreHooks
import com.bratelor.smartclient.restclient.internal.core.getAllPagesForPagedResultResponse
import com.bratelor.smartclient.restclient.model.core.generalizedcollection.CombinableList
import com.bratelor.smartclient.restclient.model.device.category.DeviceCategoryDetails
import com.bratelor.smartclient.restclient.operation.device.category.SuspendingDeviceCategoryOperations

internal class DeviceCategoryRepository(
    private val deviceCategoryService: DeviceCategoryApi,
    private val pageRequester: CoreHooks,
) : CacheClearable, SuspendingDeviceCategoryOperations {
    /**
     * Nothing is cached here, so there is nothing to drop.
     */
    override fun clearCache() {}
    /**
     * Passes the call as a lambda so the helper can invoke it itself, then maps the successful
     * value from CombinableList to its plain list.
     */
    override suspend fun getDeviceCategories(): SmartClientResult<List<DeviceCategoryDetails>> =
        pageRequester.getAllPagesForPagedResultResponse { deviceCategoryService.getDeviceCategories() }
            .map(CombinableList<DeviceCategoryDetails>::list)
}
