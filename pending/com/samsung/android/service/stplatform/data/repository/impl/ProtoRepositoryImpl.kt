package com.samsung.android.service.stplatform.data.repository.impl

import com.samsung.android.service.stplatform.data.datasource.local.datastore.AuthProtoDataSource
import com.samsung.android.service.stplatform.data.datasource.remote.auth.AuthData
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.k0_2
import app.preferences.keys.ProtoRepository

internal class ProtoRepositoryImpl(private val authDataSource: AuthProtoDataSource) : BaseRepository(), ProtoRepository {
  /**
   * This is evaluated once, when the object is built. If it fails then, this instance keeps an
   * empty flow for its whole lifetime.
   */
  override val authData = runAndLogFailure { authDataSource.authData }.getOrElse { emptyFlow() }
  override suspend fun setAuthData(authData: AuthData) =
      callWithContext(k0_2.c) { authDataSource.setAuthData(authData) }

  /**
   * This is not an interface override, so it can only be reached through this concrete type.
   */
  suspend fun clearAuthData() = callWithContext(k0_2.c) { authDataSource.clearAuthData() }
}
