/*
 * Forwards each search text it receives, unchanged, to the device list view model's
 * updateSearchQuery.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import kotlin.jvm.internal.Lambda

class SearchQueryObserver(
    private val component: DeviceListComponent
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(p1: String) {
        component.deviceListViewModel.updateSearchQuery(p1)
    }

}
