/*
 * Wraps a LocationVO collector so it can collect LocationEntity lists, copying the eight entity
 * fields in order into a LocationVO for each entry.
 */
package com.samsung.android.service.stplatform.data.repository.impl

import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationEntity
import com.samsung.android.service.stplatform.entity.st.LocationVO
import kotlinx.coroutines.flow.FlowCollector

class LocationFlowMapper(
    private val upstream: FlowCollector<List<LocationVO>>
) : FlowCollector<List<LocationEntity>> {
    override suspend fun emit(entries: List<LocationEntity>) {
        // The whole mapped list goes out in one emit, keeping order, and this call suspends until
        // the wrapped collector is done.
        upstream.emit(entries.map { entry ->
            LocationVO(
                entry.locationId,
                entry.locationName,
                entry.latitude,
                entry.longitude,
                entry.radius,
                entry.ownerId,
                entry.ownerName,
                entry.permissions
            )
        })
    }
}
