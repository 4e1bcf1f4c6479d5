/*
 * Serves device categories to suspending callers by having pageRequester gather every page that
 * deviceCategoryService returns, then keeping only the joined item list inside the
 * SmartClientResult.
 */
package com.bratelor.smartclient.restclient.internal.device.category

import com.bratelor.smartclient.common.result.util.map
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.PageRequester2
import com.bratelor.smartclient.restclient.internal.core.getAllPagesForPagedResultResponse
import com.bratelor.smartclient.restclient.model.device.category.DeviceCategoryDetails
import com.bratelor.smartclient.restclient.operation.device.category.SuspendingDeviceCategoryOperations
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

/**
 * CacheClearable is implemented here under its import alias Repository, yet the class keeps no
 * cache fields of its own, only the service and the page requester.
 */
@Suppress("DEPRECATION")
class SuspendingDeviceCategoryRepository(
    private val deviceCategoryService: DeviceCategoryService,
    private val pageRequester: PageRequester2,
) : Repository, SuspendingDeviceCategoryOperations {

    /**
     * Requests every page through pageRequester and returns only the combined items, not the
     * paging data.
     */
    override suspend fun getDeviceCategories(): SmartClientResult<List<DeviceCategoryDetails>> {
        // Each page comes from a new deviceCategoryService call.
        return pageRequester.getAllPagesForPagedResultResponse(DeviceCategoryDetails::class.java) {
            // The call takes no arguments, so this lambda passes nothing page-specific.
            deviceCategoryService.getDeviceCategories()
        }.map { it.items }
    }
}
