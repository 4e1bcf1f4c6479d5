package com.samsung.android.service.stplatform.domain.usecase.configuration

import app.preferences.keys.LocalUserDataRepository
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase

/**
 * Holds the local user data repository and declares no operations of its own.
 */
class LocalUserDataUseCase(
  private val localUserDataRepository: LocalUserDataRepository
) : BaseUseCase()
