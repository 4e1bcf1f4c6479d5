package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.scene.ExecutionRequest

/**
 * Returns a function that obtains the scene execution requests from [core] only when it is invoked.
 */
internal fun sceneExecutionRequestsProvider(core: RestClientCore): () -> ExecutionRequest =
    { core.repositoryProvider.sceneExecutionRequests() }
