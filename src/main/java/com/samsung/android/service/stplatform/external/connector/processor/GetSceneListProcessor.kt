/*
 * Refreshes every scene on request and reports success or failure to the caller.
 */
package com.samsung.android.service.stplatform.external.connector.processor

import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.communicator.Response
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshSceneUseCase
import kotlinx.coroutines.launch

class GetSceneListProcessor(
    private val sceneRefreshUseCase: RefreshSceneUseCase,
) : RequestProcessor() {
    override fun handle(
        packageName: String,
        request: Request,
        responseHandler: (String, Response) -> Unit,
    ): Boolean {
        // handle returns true at once; the outcome arrives later through responseHandler.
        processorScope().launch {
            refreshScene(packageName, responseHandler)
        }
        return true
    }

    suspend fun refreshScene(
        packageName: String,
        responseHandler: (String, Response) -> Unit,
    ) {
        // Any exception from refreshAll leads to Response(2048, 4) instead of propagating; a
        // completed refresh sends Response(2048, 2), so one response is sent per call.
        runCatching {
            sceneRefreshUseCase.refreshAll()
        }.onFailure {
            responseHandler.invoke(packageName, Response(2048, 4))
        }.onSuccess {
            responseHandler.invoke(packageName, Response(2048, 2))
        }
    }
}
