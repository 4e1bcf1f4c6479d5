package com.bratelor.smartclient.restclient.internal

import sceneexecutionresult.SceneExecutionRequestResultRepository

/**
 * Returns a function that obtains the scene execution request results from [core] only when it is invoked.
 */
internal fun sceneExecutionRequestResultsProvider(core: RestClientCore): () -> SceneExecutionRequestResultRepository =
    { core.repositoryProvider.sceneExecutionRequestResults() }
