/*
 * Fetches one location's summary from SmartKitStatusDataSource on Dispatchers.IO with an empty
 * list as fallback, so an empty result may also stand for a failed request.
 */
package com.samsung.android.service.stplatform.data.repository.impl

import com.samsung.android.service.stplatform.data.datasource.remote.SmartKitStatusDataSource
import com.samsung.android.service.stplatform.data.datasource.remote.SmartKitUserDataSource
import kotlinx.coroutines.Dispatchers

internal class RemoteLocationSummaryRepositoryImpl(
    private val smartKitUserDataSource: SmartKitUserDataSource,
    private val smartKitStatusDataSource: SmartKitStatusDataSource,
) : BaseRepository() {
  suspend fun getLocationSummary(locationId: String) = safeCallWithContext(Dispatchers.IO, emptyList()) {
    smartKitStatusDataSource.getLocationSummary(locationId)
  }
}
