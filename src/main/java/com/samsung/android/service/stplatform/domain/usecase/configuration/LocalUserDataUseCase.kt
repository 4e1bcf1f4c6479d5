package com.samsung.android.service.stplatform.domain.usecase.configuration

import app.preferences.keys.LocalUserDataRepository
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.configuration.Configuration

/**
 * Holds the local user data repository; revises a decoded configuration against the stored device attributes.
 */
class LocalUserDataUseCase(
  private val localUserDataRepository: LocalUserDataRepository
) : BaseUseCase() {
  suspend fun reviseConfiguration(packageName: String, configuration: Configuration) =
    ReviseConfigurationUseCase(localUserDataRepository)(configuration)
}
