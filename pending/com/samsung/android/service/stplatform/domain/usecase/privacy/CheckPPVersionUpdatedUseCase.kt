package com.samsung.android.service.stplatform.domain.usecase.privacy

import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.PreferencesRepository
import app.preferences.keys.ProtoRepository
import app.preferences.keys.RemoteUserDataRepository

import com.samsung.android.service.stplatform.data.repository.impl.PreferencesRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.m
import kotlinx.coroutines.Dispatchers

class CheckPPVersionUpdatedUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val protoRepository: ProtoRepository,
    private val remoteUserDataRepository: RemoteUserDataRepository,
    private val ppStatusUseCase: GetPrivacyStatusUseCase,
) : BaseUseCase() {
    /**
     * If checkPpVersionUpdatedBlock fails, errorHandlerBlock supplies false as the fallback
     * result.
     */
    suspend operator fun invoke() = safeCallWithContext(
        dispatcher = Dispatchers.IO,
        useCaseBlock = checkPpVersionUpdatedBlock(),
        errorHandlerBlock = errorHandlerBlock(errorFallback = false),
    )

    /**
     * True while the stored load time is below 1, e.g. still at the default 0L. The cast works
     * only when PreferencesRepositoryImpl is injected; any other implementation throws
     * ClassCastException.
     */
    private suspend fun isNotPPLoadedYet(): Boolean = ((preferencesRepository as PreferencesRepositoryImpl).get(AppPreferenceKeys.lastPpLoadingTimeKey, 0L).m() < 1L)
}
