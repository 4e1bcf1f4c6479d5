package com.bratelor.smartclient.restclient.internal

import scenerequest.PagedResultRepositoryContract

/**
 * Returns a function that obtains the scene requests from [core] only when it is invoked.
 */
internal fun sceneRequestsProvider(core: RestClientCore): () -> PagedResultRepositoryContract =
    { core.repositoryProvider.sceneRequests() }
