package com.samsung.android.service.stplatform.domain.usecase.privacy

import app.preferences.keys.PreferencesRepository
import app.preferences.keys.ProtoRepository
import app.preferences.keys.RemoteUserDataRepository

import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.domain.usecase.telemetry.WriteTelemetryUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class AddPPAgreementUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val protoRepository: ProtoRepository,
    private val remoteUserDataRepository: RemoteUserDataRepository,
    private val telemetryUseCase: WriteTelemetryUseCase,
) : BaseUseCase() {
    /**
     * countryCode is passed through unchanged to addPpAgreementBlock. If the block fails,
     * errorHandlerBlock supplies false as the fallback result.
     */
    suspend operator fun invoke(countryCode: String) = safeCallWithContext(
        dispatcher = Dispatchers.IO,
        useCaseBlock = addPpAgreementBlock(countryCode = countryCode, ),
        errorHandlerBlock = errorHandlerBlock(errorFallback = false),
    )
}
