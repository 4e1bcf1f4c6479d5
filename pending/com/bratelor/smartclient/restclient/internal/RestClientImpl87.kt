package com.bratelor.smartclient.restclient.internal

import sceneexecution.SceneExecutionRepository

/**
 * Returns a function that obtains the scene executions from [core] only when it is invoked.
 */
internal fun sceneExecutionsProvider(core: RestClientCore): () -> SceneExecutionRepository =
    { core.repositoryProvider.sceneExecutions() }
