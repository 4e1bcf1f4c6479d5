/*
 * Stores each emitted location list in the viewModel as a map keyed by locationId, then starts a
 * device fetch in viewModelScope, so the device filter sees these locations before any device list
 * arrives.
 */
package com.samsung.android.service.stplatform.ui.companionapps.appdetail.viewmodel

import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.st.LocationVO
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects location information and processes available devices.
 */
class LocationMapCollector(
    private val viewModel: CompanionAppDetailViewModel
) : FlowCollector<List<LocationVO>> {

    override suspend fun emit(value: List<LocationVO>) {
        filterAndStoreValues(value)
        // launch does not wait for the fetch, so emit returns before the devices are loaded.
        viewModel.viewModelScope.launch {
            viewModel.getAvailableDevices()
        }
    }

    private fun filterAndStoreValues(value: List<LocationVO>) {
        val filteredMap = value.filter { locationVo ->
            if (viewModel.packageName == PackageName.CALL.fullName && locationVo.memberWithoutGeoLocation) {
                return@filter false
            }
            true
        }.associateBy { it.locationId }
        // When two locations share a locationId, associateBy keeps the later one.
        viewModel.storedValues = filteredMap
    }
}
