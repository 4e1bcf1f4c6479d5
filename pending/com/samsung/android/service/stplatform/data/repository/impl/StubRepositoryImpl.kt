package com.samsung.android.service.stplatform.data.repository.impl

import android.content.Context
import kotlinx.coroutines.k0_2
import stub.update.StubUpdateApi

class StubRepositoryImpl(
    private val context: Context?,
    private val stubRestApi: StubUpdateApi,
) : BaseRepository() {
    /**
     * Returns getSaStubUpdateStatus's Boolean, with false given to safeCall as fallback.
     */
    suspend fun isUpdateAvailable(currentAppVersion: String): Boolean = safeCall(k0_2.c, false) {
        stubRestApi.getSaStubUpdateStatus(currentAppVersion)
    }
}
