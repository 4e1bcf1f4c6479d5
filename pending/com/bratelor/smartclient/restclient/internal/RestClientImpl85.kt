package com.bratelor.smartclient.restclient.internal

import sceneexecutioninfo.SceneExecutionRequestInfoRepository

/**
 * Returns a function that obtains the scene execution request infos from [core] only when it is invoked.
 */
internal fun sceneExecutionRequestInfosProvider(core: RestClientCore): () -> SceneExecutionRequestInfoRepository =
    { core.repositoryProvider.sceneExecutionRequestInfos() }
