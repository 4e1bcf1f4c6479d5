package com.samsung.android.service.stplatform.data.repository.impl

import android.content.Context
import kotlinx.coroutines.Dispatchers
import stub.update.StubUpdateApi

class StubRepositoryImpl(
    private val context: Context?,
    private val stubRestApi: StubUpdateApi,
) : BaseRepository() {
    /**
     * Returns getSaStubUpdateStatus's Boolean, with false given to safeCall as fallback.
     */
    suspend fun isUpdateAvailable(currentAppVersion: String): Boolean = safeCall(Dispatchers.IO, false) {
        stubRestApi.getSaStubUpdateStatus(currentAppVersion)
    }
}
