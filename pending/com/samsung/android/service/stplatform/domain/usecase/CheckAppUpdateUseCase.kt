package com.samsung.android.service.stplatform.domain.usecase

import com.samsung.android.service.stplatform.data.repository.impl.StubRepositoryImpl
import kotlinx.coroutines.k0_2
import app.preferences.keys.PreferencesRepository
import app.preferences.keys.ProtoRepository

/**
 * invoke goes through callWithContext on k0_2.c, so any failure is logged and then rethrown.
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
        callWithContext(k0_2.c) {
        }
}
