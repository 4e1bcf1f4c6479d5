package com.samsung.android.service.stplatform.domain.usecase

import com.samsung.android.service.stplatform.data.repository.impl.StubRepositoryImpl
import kotlinx.coroutines.Dispatchers
import app.preferences.keys.PreferencesRepository
import app.preferences.keys.ProtoRepository

/**
 * invoke goes through callWithContext on Dispatchers.IO, so any failure is logged and then rethrown.
 */
class CheckAppUpdateUseCase(
    private val stubRepository: StubRepositoryImpl,
    private val preferencesRepository: PreferencesRepository,
    private val protoRepository: ProtoRepository,
) : BaseUseCase() {
    /**
     * Checks whether an app update is available.
     */
    suspend operator fun invoke() =
        callWithContext(Dispatchers.IO) {
        }
}
