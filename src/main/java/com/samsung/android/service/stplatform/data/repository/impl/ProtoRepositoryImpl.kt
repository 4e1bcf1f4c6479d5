/*
 * Exposes the stored AuthData as a flow and writes or clears it on Dispatchers.IO through
 * AuthProtoDataSource.
 */
package com.samsung.android.service.stplatform.data.repository.impl

import com.samsung.android.service.stplatform.data.datasource.local.datastore.AuthProtoDataSource
import com.samsung.android.service.stplatform.data.datasource.remote.auth.AuthData
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.Dispatchers
import app.preferences.keys.ProtoRepository

internal class ProtoRepositoryImpl(private val authDataSource: AuthProtoDataSource) : BaseRepository(), ProtoRepository {
  /**
   * This is evaluated once, at construction, so if reading authDataFlow fails then, this instance
   * keeps an empty flow for its whole life.
   */
  override val authData = runAndLogFailure { authDataSource.authDataFlow }.getOrElse { emptyFlow() }
  override suspend fun setAuthData(authData: AuthData) =
      callWithContext(Dispatchers.IO) { authDataSource.setAuthData(authData) }

  override suspend fun clearAuthData() = callWithContext(Dispatchers.IO) { authDataSource.clearData() }
}
