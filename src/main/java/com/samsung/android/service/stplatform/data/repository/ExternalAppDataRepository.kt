package com.samsung.android.service.stplatform.data.repository

import kotlinx.coroutines.flow.Flow

/**
 * This interface provides common operations and attributes
 * that external app has to support to be the data provider.
 */
interface ExternalAppDataRepository<T> {
    val repositoryName: String

    val isSupported: Boolean

    val isReady: Boolean

    suspend fun fetchState(): T

    fun observeChanges(): Flow<T>

    /**
     * refresh data
     */
    fun refresh()

    /**
     * Load data on demand
     */
    suspend fun loadData()

    /**
     * reset data
     */
    fun reset()

    /**
     * The request must be one of the fixed REQUEST constants. It returns nothing, so any result
     * has to be read back through fetchState or observeChanges.
     */
    fun sendRequest(request: REQUEST)

    fun getAttributes(attrName: String): Map<*, *>?

    @Suppress("EnumNaming")
    enum class REQUEST {
        REFRESH_WATCH,
        ACTIVATE_ACTIVITY_PERMISSION,
    }
}
