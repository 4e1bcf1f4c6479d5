package com.samsung.android.service.stplatform.domain.usecase.status

import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.RemoteDeviceDataRepository

import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class GetDeviceHealthUseCase @Inject constructor(
    private val localUserDataRepo: LocalUserDataRepository,
    private val remoteDeviceDataRepo: RemoteDeviceDataRepository
) : BaseUseCase() {
    /**
     * Accepts any StatusBase, e.g. ByDeviceIdsList or ByLocationIds. On failure the fallback
     * result is an empty list.
     */
    suspend operator fun invoke(request : StatusBase) = safeCallWithContext(
        dispatcher = Dispatchers.IO,
        useCaseBlock = getDeviceHealthBlock(request),
        errorHandlerBlock = errorHandlerBlock(errorFallback = emptyList())
    )
}
