/*
 * Fetches a device's door lock users through E2eeService and gives callers the bare list instead
 * of the items wrapper. It keeps no cache.
 */
package com.bratelor.smartclient.restclient.internal.e2ee

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.map
import com.bratelor.smartclient.restclient.model.e2ee.DoorLockUser
import com.bratelor.smartclient.restclient.operation.e2ee.E2eeSupport
import com.bratelor.smartclient.restclient.internal.retrofit.toNonBlankValue

internal class SuspendingE2eeRepository(
    private val e2eeService: E2eeService
) : CacheClearable, E2eeSupport {
    suspend fun getDoorLockUsers(deviceId: String): SmartClientResult<List<DoorLockUser>> {
        // E2eeService's path parameter accepts only NonBlankValue, so the id is converted first.
        val nonBlankDeviceId = deviceId.toNonBlankValue()
        // The map step turns the wrapper into its items list, matching the declared List result
        // type.
        return e2eeService.getDoorLockUsers(nonBlankDeviceId).map { wrapper ->
            wrapper.items
        }
    }

    override fun clearCache() {
        // Nothing to clear
    }
}
