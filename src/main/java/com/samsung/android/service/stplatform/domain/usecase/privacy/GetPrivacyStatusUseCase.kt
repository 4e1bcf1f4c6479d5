/*
 * Injectable use case holding the preferences and remote user-data repositories; it declares no
 * members of its own and is injected into CheckPPVersionUpdatedUseCase.
 */
package com.samsung.android.service.stplatform.domain.usecase.privacy

import app.preferences.keys.PreferencesRepository
import app.preferences.keys.RemoteUserDataRepository

import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase

import javax.inject.Inject

class GetPrivacyStatusUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val remoteUserDataRepository: RemoteUserDataRepository
) : BaseUseCase()
