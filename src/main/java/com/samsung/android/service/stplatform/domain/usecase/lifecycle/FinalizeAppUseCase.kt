/*
 * Wipes stored app state and, on the sign-out path, ends the app process. invoke runs on the IO
 * dispatcher through callWithContext and picks a path by Mode. ALL and SIGN_OUT clear the
 * preference and proto stores, then the local user data, catalog and policy tables, and then kill
 * the process. CLEAR_ALL_DB clears only those tables and returns true while the process keeps
 * running.
 */
package com.samsung.android.service.stplatform.domain.usecase.lifecycle

import android.os.Process
import com.samsung.android.service.stplatform.data.repository.impl.CatalogRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.PolicyRepository
import app.preferences.keys.PreferencesRepository
import app.preferences.keys.ProtoRepository

import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers

class FinalizeAppUseCase(
    private val localUserDataRepository: LocalUserDataRepository,
    private val policyRepository: PolicyRepository,
    private val catalogRepository: CatalogRepositoryImpl,
    private val preferencesRepository: PreferencesRepository,
    private val protoRepository: ProtoRepository,
) : BaseUseCase() {
    enum class Mode {
        ALL,
        SIGN_OUT,
        CLEAR_ALL_DB,
    }

    suspend operator fun invoke(mode: Mode) = callWithContext(Dispatchers.IO) {
        when (mode) {
            Mode.ALL, Mode.SIGN_OUT -> {
                clearAllDataStore()

                clearAllDB(true)

                // The stores and tables are cleared before this step, because nothing after the
                // kill runs in this process.
                killProcess()

                true
            }

            Mode.CLEAR_ALL_DB -> {
                clearAllDB(true)
                true
            }
        }
    }

    private suspend fun clearAllDB(clearPolicy: Boolean) {
        localUserDataRepository.clearAllTables()
        catalogRepository.clearAllTables()
        if (clearPolicy) policyRepository.clearAllTables()
    }

    private suspend fun clearAllDataStore() {
        preferencesRepository.clearPreference()
        protoRepository.clearAuthData()
    }

    private suspend fun killProcess() {
        delay(1000)
        Process.killProcess(Process.myPid())
    }
}
